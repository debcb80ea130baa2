/*
 * Looks up the controller's current word and publishes the result the same way the random-word
 * fetch does, logging each outcome. A 200 response is decoded as a JSON list of WordResponse, and
 * its first entry, or null, goes to mutableState. Failed statuses and exceptions set mutableState
 * to null and put a readable message in wordState.
 */
package app.dictionary

import android.util.Log
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.net.UnknownHostException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import retrofit2.HttpException

class WordFetchLoggingJob(private val viewModel: DictionaryController) {

    suspend fun run() {
        try {
            // The word is appended to the path exactly as stored in currentWord.
            val link = DictionaryController.apiBaseUrl + "api/v2/entries/en/" + viewModel.currentWord.value
            val mediaResponse =
                viewModel.client.request(link)

            if (mediaResponse.status == HttpStatusCode.OK) {
                val wordDefinition = mediaResponse.bodyAsText()
                val words = Json.decodeFromString(ListSerializer(WordResponse.Companion.serializer()), wordDefinition)
                Log.e("TAG", "fetchWord: ${words.firstOrNull()}", )
                // An empty list publishes null and leaves wordState as it was.
                viewModel.mutableState.value = words.firstOrNull()
            } else {
                viewModel.mutableState.value = null
                // For example, a 500 gives the server-error text and a 401 gives the status
                // description.
                viewModel.wordState.value = when (mediaResponse.status.value) {
                    404 -> "Word not found."
                    500 -> "Server error, please try again later."
                    else -> "Error fetching word: ${mediaResponse.status.description}"
                }
            }
        } catch (e: HttpException) {
            // The numbered logs show which catch ran: 1 for HttpException and 2 for
            // UnknownHostException.
            Log.e("TAG", "fetchWord: 1", )
            viewModel.mutableState.value = null
            viewModel.wordState.value = when (e.code()) {
                404 -> "Word not found."
                500 -> "Server error, please try again later."
                else -> "Error fetching word: ${e.message()}"
            }
        } catch (e: UnknownHostException) {
            Log.e("TAG", "fetchWord: 2", )
            viewModel.mutableState.value = null
            viewModel.wordState.value =
                "Error fetching word: ${e.message}"
        } catch (e: Exception) {
            Log.e("TAG", "fetchWord: ${e.message}", )
            viewModel.mutableState.value = null
            viewModel.wordState.value =
                "Error fetching word: ${e.message}"
        }
    }
}
