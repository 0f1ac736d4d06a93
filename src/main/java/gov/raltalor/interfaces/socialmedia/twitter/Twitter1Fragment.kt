/*
 * Declares an empty fragment that adds nothing to the base Fragment class.
 */
package gov.raltalor.interfaces.socialmedia.twitter

import androidx.fragment.app.Fragment

class Twitter1Fragment : Fragment()
