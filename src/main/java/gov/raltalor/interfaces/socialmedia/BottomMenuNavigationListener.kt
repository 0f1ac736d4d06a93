/*
 * Callback taking a selected menu item id and returning a Boolean result.
 */
package gov.raltalor.interfaces.socialmedia

interface BottomMenuNavigationListener {
    fun onMenuSelected(itemId: Int): Boolean
}
