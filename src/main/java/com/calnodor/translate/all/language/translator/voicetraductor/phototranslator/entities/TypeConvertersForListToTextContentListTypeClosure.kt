/*
 * Gives Gson a subclassed type token, so List<TextContent> keeps its element type when
 * deserialized.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.entities

import com.app.text_extract_ai.data_objs.TextContent
import com.google.gson.reflect.TypeToken

class TypeConvertersForListToTextContentListTypeClosure : TypeToken<List<TextContent>>()
