/*
 * Enumerates five social media channels, one constant per channel.
 */
package gov.raltalor.interfaces.socialmedia

enum class BottomMenuNavigation {
    TWITTER, FACEBOOK, FLICKR, YOUTUBE, BLOG
}
