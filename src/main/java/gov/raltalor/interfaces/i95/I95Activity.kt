/*
 * Shows the I-95 feature list and opens a screen for whichever label is tapped. onCreate inflates
 * the binding, attaches an I95Adapter with this activity as its click listener, and makes the
 * header logo finish the activity. onItemClicked matches the tapped label and either starts the
 * travel map, advisory or news activity with an I-95 extra, or shows a web view fragment for
 * project information. The labels must match the adapter's strings exactly.
 */
package gov.raltalor.interfaces.i95

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import gov.raltalor.databinding.ActivityI95Binding
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.MainActivity
import gov.raltalor.interfaces.news.RaltalorNewsActivity
import gov.raltalor.interfaces.traveladvisory.RaltalorTravelAdvisory
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity

class I95Activity : MainActivity(), I95OnItemClickListener {
    private lateinit var binding: ActivityI95Binding
    /**
     * Sent as the value of the web view log event.
     */
    val i95_value_ = "I95"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityI95Binding.inflate(layoutInflater)
        setContentView(binding.root)

        val i95NavigationAdapter = I95Adapter(this)
        binding.i95Rv.adapter = i95NavigationAdapter
        binding.i95Rv.layoutManager = LinearLayoutManager(this)

        binding.appHeaderLogo.setOnClickListener {
            finish()
        }
    }

    override fun onItemClicked(featureId: String) {
        // A label not listed here does nothing. The travel map takes the extra under "feature",
        // while advisories and news take it under "callingClass".
        when (featureId) {
            "Travel Times" -> startActivity(
                Intent(
                    this,
                    TravelMapMainActivity::class.java
                ).putExtra("feature", "I-95")
            )

            "Advisories" -> startActivity(
                Intent(
                    this,
                    RaltalorTravelAdvisory::class.java
                ).putExtra("callingClass", "I-95")
            )

            "News" -> startActivity(
                Intent(
                    this,
                    RaltalorNewsActivity::class.java
                ).putExtra("callingClass", "I-95")
            )

            "Project Information" -> onI95ProjectInformationClick()
        }
    }

    private fun onI95ProjectInformationClick() {
        onLogEvent("i95_web_view", i95_value_)
        val fragment = GenericWebviewFragment()
        val bundle = Bundle()
        bundle.putString("title", "I-95 Project Info")
        bundle.putString("url", "https://highway-project.example/")
        // The arguments are attached before show() so the fragment can read the title and url.
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "i95WebViewFragment")
    }
}
