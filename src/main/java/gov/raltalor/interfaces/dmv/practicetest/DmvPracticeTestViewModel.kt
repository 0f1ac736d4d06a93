/*
 * Drives one practice test session: getQuestions loads the question set off the UI thread,
 * shuffles it and publishes the first item, after which each onCorrect call reports whether to
 * reveal the answer or, on the last question, the final score. onNext then hides the answer and
 * Next controls and publishes the following item. index, answerCount and the shuffled list are the
 * shared state, so getQuestions must have delivered its list before onNext is called.
 */
package gov.raltalor.interfaces.dmv.practicetest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gov.raltalor.R
import gov.raltalor.data.model.dmv.QuestionsItem
import gov.raltalor.data.repository.DmvQuestionsRepository
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class DmvPracticeTestViewModel(private val schedulerProvider: SchedulerProvider,
                               private val compositeDisposable: CompositeDisposable,
                               private val networkHelper: NetworkHelper,
                               private val dmvQuestionsRepository: DmvQuestionsRepository
                                ) : ViewModel() {

    private val _currentQuestionCount = MutableLiveData<Int>()
    private val _correctScore = MutableLiveData<Int>()
    private var rightAnswerCount = 0
    /**
     * Counts only the answers that matched rightAnswer, and is the value published as the final
     * score.
     */
    private var answerCount = 0
    /**
     * Number of questions published so far; it is also the list position of the next question to
     * show.
     */
    private var index = 0
    private lateinit var dmvQuestionList : List<QuestionsItem>
    /**
     * onCorrect treats index reaching this value as the last question, so it must equal the number
     * of questions the test asks.
     */
    var questionCount = 0
    /**
     * onCorrect compares the selected answer against this, and nextQuestion resets it for each new
     * question.
     */
    var rightAnswer = ""
    private val _question = MutableLiveData<QuestionsItem>()
    private val _showAnswer = MutableLiveData<Boolean>()
    private val _showNext = MutableLiveData<Boolean>()
    private val _messageStringId = MutableLiveData<Int>()

    val currentQuestionCount: LiveData<Int>
        get() = _currentQuestionCount

    val correctScore: LiveData<Int>
        get() = _correctScore

    val question: LiveData<QuestionsItem>
        get() = _question

    val showAnswer: LiveData<Boolean>
        get() = _showAnswer

    val showNext: LiveData<Boolean>
        get() = _showNext

    val messageStringId: LiveData<Int>
        get() = _messageStringId

    fun getQuestions(file : String) {
        compositeDisposable.add(dmvQuestionsRepository.getDmvQuestions(file).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    // Shuffling once per load gives each session a different order while index
                    // walks the list from the start.
                    dmvQuestionList = (it.questions as List<QuestionsItem>).shuffled()
                    _question.value = firstQuestion()
                },{
                    _messageStringId.value = R.string.network_default_error
                }
            ))
    }

    override fun onCleared() {
        // Disposing here drops pending repository results so they are not delivered after the
        // ViewModel is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun onNext() {
        _showAnswer.value = false
        _showNext.value = false
        nextQuestion()
    }

    fun onCorrect(selectedAnswer : String) {
        // On the last question the final score is published instead of revealing the answer
        if (selectedAnswer == rightAnswer) {
            answerCount++
            if (index == questionCount) {
                _correctScore.value = answerCount
            } else {
                _showAnswer.value = true
                _showNext.value = true
            }
        } else {
            if (index == questionCount) {
                _correctScore.value = answerCount
            } else {
                _showNext.value = true
                _showAnswer.value = true
            }
        }
    }

    private fun nextQuestion() {
        // The item is read before index is incremented: after the first question index is 1, so
        // list item 1 comes next.
        val question = dmvQuestionList[index]
        index++
        rightAnswer = ""
        // Not set for the first question, which firstQuestion returns without updating this count.
        _currentQuestionCount.value = index
        _question.value = question
    }

    private fun firstQuestion() : QuestionsItem {
        // Counts the first question as shown, so nextQuestion continues from list item 1.
        index++
        return dmvQuestionList[0]
    }
}
