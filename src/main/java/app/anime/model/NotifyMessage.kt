/*
 * A push message that Android can pass between components in a Parcel; writeToParcel and
 * createFromParcel must keep the same field order.
 */
package app.anime.model

import android.os.Parcel
import android.os.Parcelable

/** A push message: the link it opens, and the notification's title and text. */
class NotifyMessage(
    var href: String = "",
    var title: String = "",
    var body: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(href)
        out.writeString(title)
        out.writeString(body)
    }

    companion object CREATOR : Parcelable.Creator<NotifyMessage> {
        /**
         * Strings are read back in written order, href, title, body; each !! throws if that string
         * was written as null.
         */
        override fun createFromParcel(parcel: Parcel): NotifyMessage =
            NotifyMessage(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<NotifyMessage?> = arrayOfNulls(size)
    }
}
