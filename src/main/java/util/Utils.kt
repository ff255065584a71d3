@file:JvmName("Utils")

package util

/** A title as a Firebase key: the characters a key can't hold (. # $ [ ] /) dropped, spaces trimmed. */
@JvmName("normalizeKey")
fun String.formatKey(): String = replace(Regex("[.#$\\[\\]/]"), "").trim()

/** A chapter's title as shown and as a Firebase key: white space runs made one space, then as formatKey. */
@JvmName("normalizeTitle")
fun String.formatTitle(): String = replace(Regex("\\s+"), " ").formatKey()
