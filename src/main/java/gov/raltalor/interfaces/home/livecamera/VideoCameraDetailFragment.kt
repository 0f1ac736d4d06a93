/*
 * Empty Fragment subclass with no layout, state or behaviour of its own.
 */
package gov.raltalor.interfaces.home.livecamera

import androidx.fragment.app.Fragment

class VideoCameraDetailFragment : Fragment() {
}
