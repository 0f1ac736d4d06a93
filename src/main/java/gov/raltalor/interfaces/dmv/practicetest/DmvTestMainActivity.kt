/*
 * Start screen for the practice test, where the user chooses a test type and, for the Knowledge
 * test, a language. The radio group and the spinner both write jsonFile, language and testType,
 * and the start button passes those three values as extras to DmvPracticeTestActivity. Whichever
 * listener fires last decides which file is sent.
 */
package gov.raltalor.interfaces.dmv.practicetest

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import gov.raltalor.R
import gov.raltalor.databinding.DmvPracticetestHomeActivityBinding

class DmvTestMainActivity : AppCompatActivity() {

    private lateinit var binding : DmvPracticetestHomeActivityBinding
    private lateinit var languageLayoutView : LinearLayoutCompat
    /**
     * Defaults match an English Knowledge test, so starting without touching any control still
     * sends a valid combination.
     */
    var jsonFile = "testA.json"
    var testType = "Knowledge"
    var language = "English"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DmvPracticetestHomeActivityBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)

        languageLayoutView = findViewById(R.id.languageLayout)

        binding.dmvTestAppHeaderLogo.setOnClickListener {
            finish()
        }

        binding.dmvTestAppHeaderText.text = "DMV Test"

        binding.dmvHomeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.dmvKnowledgeTest) {
                binding.languageLayout.visibility = View.VISIBLE
                testType = "Knowledge"
                // Switching back to Knowledge picks the file again from the language last chosen,
                // because Signs had replaced jsonFile.
                when (language) {
                    "English" -> {
                        language = "English"
                        jsonFile = "testA.json"
                    }
                    "Spanish" -> {
                        language = "Spanish"
                        jsonFile = "test_spanish.json"
                    }
                    "Haitian" -> {
                        language = "Haitian"
                        jsonFile = "testA_haitian.json"
                    }
                }
            } else {
                // Signs uses the same file whatever language is selected, and the language picker
                // is hidden.
                binding.languageLayout.visibility = View.GONE
                jsonFile = "testB.json"
                testType = "Signs"
            }
        }


        binding.dmvTestSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Language is taken from the item's display text; a text not matched below changes
                // language but leaves jsonFile as it was.
                language = p0?.getItemAtPosition(p2).toString()
                when (language) {
                    "English" -> {
                        language = "English"
                        jsonFile = "testA.json"
                    }
                    "Spanish" -> {
                        language = "Spanish"
                        jsonFile = "test_spanish.json"
                    }
                    "Haitian" -> {
                        language = "Haitian"
                        jsonFile = "testA_haitian.json"
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                //Nothing
            }
        }

        // The extra keys "jsonFile", "lang" and "testType" must match those read by the test
        // screen, and the results page reads "lang" and "testType" under the same names.
        binding.dmvStartTest.setOnClickListener {
            val i = Intent(this, DmvPracticeTestActivity::class.java
            ).apply {
                putExtra("jsonFile", jsonFile)
                putExtra("lang", language)
                putExtra("testType", testType)
            }
            startActivity(i)
        }
    }
}
