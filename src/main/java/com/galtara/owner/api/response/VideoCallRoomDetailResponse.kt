/*
 * Models a video call room reply with a status code, a success flag and nested room details.
 */
package com.galtara.owner.api.response

class VideoCallRoomDetailResponse {

    val status_code : Int = 0
    val data        : DatInfo? = null
    val success     : Boolean= false

    /**
     * Room name, type, access token and video start and end times, all kept as nullable strings.
     */
    class DatInfo {
        val room_name          : String ? = null
        val type               : String ? = null
        val access_token       : String ? = null
        val video_created_at   : String ? = null
        val video_ends_at      : String ? = null
    }
}
