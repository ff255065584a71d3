/*
 * Holds one chapter's title, link and anime title, and writes them to a Parcel as three strings
 * that createFromParcel reads back in the same order.
 */
package app.anime.model

import android.os.Parcel
import android.os.Parcelable

data class Chapter(
    var title: String = "",
    val href: String = "",

    var titleAnnime: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(href)
        out.writeString(titleAnnime)
    }

    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            // Each read uses !!, so a null string in the parcel throws rather than producing a
            // Chapter.
            return Chapter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }
}
