// Temporary placeholder, not a stand-in for outside code: it replaces the project's own
// interfaces/socialmedia/facebook/FacebookFragment.kt, out of the build until the social media
// issue, which di/component/FragmentComponent names beside BaseMapFragment. Delete it when the real
// one comes in.
package gov.raltalor.interfaces.socialmedia.facebook

import androidx.fragment.app.Fragment

class FacebookFragment : Fragment()
