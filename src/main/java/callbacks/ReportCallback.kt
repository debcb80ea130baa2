package callbacks

/** Hears a report dialog's answer: whether it was sent, and the text the user wrote. */
typealias ReportCallback = (Boolean, String) -> Unit
