package request

import com.app.text_extract_ai.request_body.TextPostModel

/** The Azure translate request body: a list of `{ "Text": ... }` items. */
class TextItemList : ArrayList<TextPostModel>()
