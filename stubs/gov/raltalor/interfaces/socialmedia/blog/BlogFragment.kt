// Temporary placeholder, not a stand-in for outside code: it replaces the project's own
// interfaces/socialmedia/blog/BlogFragment.kt, out of the build until the social media issue, which
// di/component/FragmentComponent names beside BaseMapFragment. Delete it when the real one comes in.
package gov.raltalor.interfaces.socialmedia.blog

import androidx.fragment.app.Fragment

class BlogFragment : Fragment()
