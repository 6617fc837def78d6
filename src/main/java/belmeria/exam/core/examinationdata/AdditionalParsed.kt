/*
 * Maps one parsed question record, with up to five answer strings and a 1-based index of the right
 * one, into a TheoreticalModel. toTheoreticalModel keeps only the non-empty answers, in a1 to a5
 * order, and marks each one correct by comparing its text with the answer that whichIsCorrect
 * picks.
 */
package belmeria.exam.core.examinationdata

import androidx.annotation.Keep
import app.examination.model.AnswerModel
import app.examination.model.TheoreticalModel
import com.google.gson.annotations.SerializedName

@Keep
data class AdditionalParsed(
    @SerializedName("a1") val a1: String?,
    @SerializedName("a2") val a2: String?,
    @SerializedName("a3") val a3: String?,
    @SerializedName("a4") val a4: String?,
    @SerializedName("a5") val a5: String?,
    @SerializedName("right") val right: Int?,
    @SerializedName("img") val img: String?,
    @SerializedName("lang") val lang: String?,
    @SerializedName("question") val question: String?,
    @SerializedName("hint") val hint: String?
){

    /**
     * Returns the answer text selected by right; null, 1 or any value outside 2..5 falls back to
     * a1, so right = 7 yields a1.
     */
    private fun whichIsCorrect(): String? {
        if(right == null||right==1) return a1
        if(right==2) return a2
        if(right==3) return a3
        if(right==4) return a4
        if(right==5) return a5
        return a1
    }

    fun toTheoreticalModel(): TheoreticalModel {
        val answers = ArrayList<AnswerModel>()

        if(!a1.isNullOrEmpty()) {
            // Correctness is decided by text equality, so if a1 and a3 hold the same text and
            // right is 1, both answers are marked correct.
            val isCorrect = whichIsCorrect() == a1
            answers.add(AnswerModel(a1,isCorrect))
        }
        if(!a2.isNullOrEmpty()) {
            val isCorrect = whichIsCorrect() == a2
            answers.add(AnswerModel(a2,isCorrect))
        }
        if(!a3.isNullOrEmpty()) {
            val isCorrect = whichIsCorrect() == a3
            answers.add(AnswerModel(a3,isCorrect))
        }
        if(!a4.isNullOrEmpty()) {
            val isCorrect = whichIsCorrect() == a4
            answers.add(AnswerModel(a4,isCorrect))
        }
        if(!a5.isNullOrEmpty()) {
            val isCorrect = whichIsCorrect() == a5
            answers.add(AnswerModel(a5,isCorrect))
        }

       // Null fields become empty strings, and question fills both the first and the third
       // argument.
       return TheoreticalModel(
            question ?: "",
            img ?: "",
            question ?: "",
            answers,
            "",
            hint ?: "",
            ""
        )
    }

}
