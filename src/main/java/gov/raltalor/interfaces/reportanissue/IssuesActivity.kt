/*
 * Shows the fixed issueTypes list in a RecyclerView. The inner adapter binds one row per label and
 * sets a click listener that passes that row's label to onIssueTypeClicked. The header logo closes
 * the screen. The label passed on is the list entry itself, so the next screen receives the same
 * text that the row shows.
 */
package gov.raltalor.interfaces.reportanissue

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gov.raltalor.databinding.ActivityIssuesBinding
import gov.raltalor.databinding.IssueTypeViewBinding

/**
 * Lists the issue types. A tap opens the pedestrian form for "Pedestrian Issue" and the road
 * condition form, with the label as "conditionType", for any other type.
 */
class IssuesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityIssuesBinding

    /**
     * The labels ReportAnIssueActivity.conditionTypeShortner maps to condition codes.
     */
    private val issueTypes = listOf(
        "Pothole", "Traffic Signal/Stop Light", "Traffic Sign", "Street Light/Lamppost",
        "Drainage Problem", "Pavement Conditions", "Dead Animal", "Road Debris/Litter",
        "Mowing or Trimming", "Pedestrian Issue", "Intersection Safety", "Construction Project",
        "Traffic Detour", "Roadway Access/Driveway", "Traffic Delay", "Work Zone", "Message Board",
        "Toll Road", "Travel/Tourist Information", "Other"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIssuesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.raiIssueTypeAppHeaderLogo.setOnClickListener {
            finish()
        }
        binding.issueTypesRv.layoutManager = LinearLayoutManager(this)
        binding.issueTypesRv.adapter = IssueTypeAdapter()
    }

    private fun onIssueTypeClicked(issueType: String) {
        // The match uses string equality with ReportRoadConditionCode.PEDESTRIAN_ISSUE. A label in
        // issueTypes that is spelled differently from that constant goes to the road condition
        // form instead.
        val intent = if (issueType == ReportRoadConditionCode.PEDESTRIAN_ISSUE) {
            Intent(this, ReportAnIssuePedestrian::class.java)
        } else {
            Intent(this, ReportAnIssueActivity::class.java).putExtra("conditionType", issueType)
        }
        startActivity(intent)
    }

    private inner class IssueTypeAdapter : RecyclerView.Adapter<IssueTypeAdapter.ViewHolder>() {

        inner class ViewHolder(val itemBinding: IssueTypeViewBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(IssueTypeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The row count follows the list, so a label added to issueTypes gets a row without any
         * change to the adapter.
         */
        override fun getItemCount(): Int = issueTypes.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val issueType = issueTypes[position]
            holder.itemBinding.issueTypeTv.text = issueType
            // The listener is set again on each bind, so a recycled row calls back with the label
            // of its current position.
            holder.itemBinding.issueTypeTv.setOnClickListener { onIssueTypeClicked(issueType) }
        }
    }
}
