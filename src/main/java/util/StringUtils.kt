package util

import java.text.Normalizer

/** Titles compared for sameness: accents dropped, white space runs made one space, trimmed. */
object StringUtils {
    private val MARKS = Regex("\\p{Mn}+")

    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(MARKS, "")
            .replace(WHITE_SPACE, " ").trim()
}
