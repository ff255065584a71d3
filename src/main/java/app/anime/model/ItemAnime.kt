/*
 * Holds an anime's display data, reading progress and follow state, and round-trips all twelve
 * fields through a Parcel. writeToParcel writes the strings as they are, the time as a long and
 * the four flags as the ints 1 or 0. createFromParcel passes them back by position into the
 * primary constructor, so both methods must keep the same field order. The copy constructor yields
 * a separate ItemAnime with the same field values as another.
 */
package app.anime.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class ItemAnime @JvmOverloads constructor(
    var title: String = "",
    var des: String = "",
    var img: String = "",
    var href: String = "",
    var isRead: Boolean = false,
    var lastChapter: String = "Chapter 0",
    var time: Long = Calendar.getInstance().timeInMillis,
    var type: String = "Manhua",
    var chapterUserReading: String = "-1",
    var isNewAnimeUpdate: Boolean = false,
    var isFollow: Boolean = false,
    var isReadNewChapter: Boolean = true
) : BaseItem(), Parcelable {
    /**
     * Starts from the defaults of this() and overwrites each field.
     */
    constructor(orther: ItemAnime) : this() {
        title = orther.title
        des = orther.des
        img = orther.img
        href = orther.href
        isRead = orther.isRead
        lastChapter = orther.lastChapter
        time = orther.time
        type = orther.type
        isFollow = orther.isFollow
        chapterUserReading = orther.chapterUserReading
        isNewAnimeUpdate = orther.isNewAnimeUpdate
        isReadNewChapter = orther.isReadNewChapter
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(des)
        out.writeString(img)
        out.writeString(href)
        // Booleans are written as ints (true as 1, false as 0); createFromParcel treats any
        // non-zero value as true.
        out.writeInt(if (isRead) 1 else 0)
        out.writeString(lastChapter)
        out.writeLong(time)
        out.writeString(type)
        out.writeString(chapterUserReading)
        out.writeInt(if (isNewAnimeUpdate) 1 else 0)
        out.writeInt(if (isFollow) 1 else 0)
        out.writeInt(if (isReadNewChapter) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ItemAnime> {
        override fun createFromParcel(parcel: Parcel): ItemAnime {
            // Arguments are positional and match the write order, for example isRead is fifth and
            // read with readInt. Adding a field to one method but not the other shifts every later
            // value.
            return ItemAnime(
                parcel.readString()!!,//String
                parcel.readString()!!,//String
                parcel.readString()!!,//String

                parcel.readString()!!,//String
                parcel.readInt() != 0,//Boolean
                parcel.readString()!!,//String
                parcel.readLong(),//Long
                parcel.readString()!!,//String
                parcel.readString()!!,//String
                parcel.readInt().run {
                    this != 0
                },//Boolean
                parcel.readInt().run {
                    this != 0
                },//Boolean
                parcel.readInt().run {
                    this != 0
                }//Boolean
            )
        }

        override fun newArray(size: Int): Array<ItemAnime?> {
            return arrayOfNulls(size)
        }
    }

}
