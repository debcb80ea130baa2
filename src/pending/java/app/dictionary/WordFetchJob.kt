package app.dictionary

import android.util.Log
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.net.UnknownHostException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import retrofit2.HttpException

class WordFetchJob(private val viewModel: DictionaryViewModel) {

    suspend fun run() {
        try {
            val link = "https://api.dictionaryapi.dev/api/v2/entries/en/" + DictionaryViewModel.wordList.random()
            val mediaResponse =
                viewModel.client.request(link)

            if (mediaResponse.status == HttpStatusCode.OK) {
                val wordDefinition = mediaResponse.bodyAsText()
                val words = Json.decodeFromString(ListSerializer(WordEntry.serializer()), wordDefinition)
                viewModel.wordResult.value = words.firstOrNull()
                Log.e("ktor", "onClickListeners: ${viewModel.wordResult.value?.details}")
            } else {
                viewModel.wordResult.value = null
            }
        } catch (e: HttpException) {
            viewModel.wordResult.value = null
            viewModel.errorMessage.value = when (e.code()) {
                404 -> "Word not found."
                500 -> "Server error, please try again later."
                else -> "Error fetching word: ${e.message()}"
            }
        } catch (e: UnknownHostException) {
            viewModel.wordResult.value = null
            viewModel.errorMessage.value =
                "Error fetching word: ${e.message}"
        } catch (e: Exception) {
            viewModel.wordResult.value = null
            viewModel.errorMessage.value =
                "Error fetching word: ${e.message}"
        }
    }
}
