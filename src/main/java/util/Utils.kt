@file:JvmName("Utils")

package util

private val KEY_UNSAFE = Regex("[.#$\\[\\]/]")
/** A run of white space (also used by StringUtils). */
internal val WHITE_SPACE = Regex("\\s+")

/** A title as a Firebase key: the characters a key can't hold (. # $ [ ] /) dropped, spaces trimmed. */
@JvmName("normalizeKey")
fun String.formatKey(): String = replace(KEY_UNSAFE, "").trim()

/** A chapter's title as shown and as a Firebase key: white space runs made one space, then as formatKey. */
@JvmName("normalizeTitle")
fun String.formatTitle(): String = replace(WHITE_SPACE, " ").formatKey()
