// Temporary placeholder, not a stand-in for outside code: it replaces the project's own
// interfaces/splash/RaltalorHomeActivity.kt, which stays out of the build until the start issue
// (it names every screen), while WtmcRadioPlayerService, bound by the traffic map, names it as the
// target of its notification. Delete this file when the real RaltalorHomeActivity comes in.
package gov.raltalor.interfaces.splash

import androidx.appcompat.app.AppCompatActivity

class RaltalorHomeActivity : AppCompatActivity()
