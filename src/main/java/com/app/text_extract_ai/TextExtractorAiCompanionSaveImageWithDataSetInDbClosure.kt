/*
 * Wraps one save as a suspend function object: when run in a coroutine scope, it saves the image
 * name, location and JSON through saveImageWithDataSetTransaction on the given database.
 */
package com.app.text_extract_ai

import com.app.text_extract_ai.db.MyDatabase

import kotlinx.coroutines.CoroutineScope

internal class TextExtractorAiCompanionSaveImageWithDataSetInDbClosure(
    private val imageName: String,
    private val imageLoc: String,
    private val json: String,
    private val db: MyDatabase
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveImageWithDataSetTransaction(imageName, imageLoc, json, db)
    }
}
