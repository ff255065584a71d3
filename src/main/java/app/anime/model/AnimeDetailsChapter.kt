/*
 * Holds a description and an ordered list of Chapter entries, and writes them to an Android Parcel
 * in a fixed order: the string, then the chapter count, then each chapter's own fields.
 * createFromParcel must read in exactly that order and hands each entry to Chapter.CREATOR.
 */
package app.anime.model

import android.os.Parcel
import android.os.Parcelable

data class AnimeDetailsChapter(
    val des: String = "",
    val listChapter: List<Chapter> = listOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(des)
        out.writeInt(listChapter.size)
        for (e in listChapter) {
            e.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnimeDetailsChapter> {
        override fun createFromParcel(parcel: Parcel): AnimeDetailsChapter {
            return AnimeDetailsChapter(
                parcel.readString()!!,
                mutableListOf<Chapter>().apply {
                    // The count written by writeToParcel says how many Chapter records follow; a
                    // count of zero skips the loop and gives an empty list.
                    val sizeChapter = parcel.readInt()
                    for (i in 0 until sizeChapter) {
                        this.add(Chapter.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AnimeDetailsChapter?> {
            return arrayOfNulls(size)
        }
    }
}
