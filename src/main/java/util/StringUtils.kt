package util

import java.text.Normalizer

/** Titles compared for sameness: accents dropped, white space runs made one space, trimmed. */
object StringUtils {
    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
            .replace(Regex("\\s+"), " ").trim()
}
