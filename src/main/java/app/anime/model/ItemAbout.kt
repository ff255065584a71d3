/*
 * A title and link pair that is both a BaseItem and Parcelable; it is written as two strings,
 * title then href, and rebuilt from them in that order.
 */
package app.anime.model

import android.os.Parcel
import android.os.Parcelable

data class ItemAbout(
    var title: String = "",
    var href: String = ""
) : BaseItem(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(href)
    }

    companion object CREATOR : Parcelable.Creator<ItemAbout> {
        override fun createFromParcel(parcel: Parcel): ItemAbout {
            // The read order must match writeToParcel, or title and href would swap.
            return ItemAbout(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ItemAbout?> {
            return arrayOfNulls(size)
        }
    }


}
