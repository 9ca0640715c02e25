/*
 * Loads ELF lyrics into a LyricTrackerManager and turns song positions into LiveData.
 * setSongPosition moves the tracker; updateLocation then publishes the next line and calls
 * playLine once for each line that becomes current. Subclasses override loadJson and playLine.
 */
package com.briberel.lyrictrackerdroid.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briberel.lyrictrackerdroid.model.AnimatedBackgroundColour
import com.briberel.lyrictrackerdroid.model.LyricLine
import com.briberel.lyrictrackerdroid.model.LyricNote
import com.briberel.lyrictrackerdroid.model.SongTime
import com.briberel.lyrictrackerdroid.tracking.LyricTrackerManager
import org.json.JSONException
import org.json.JSONObject

/**
 * Base of the view models that show ELF lyrics: loads the lyric file and follows the song
 * position through it.
 */
open class LyricViewModel(app: Application) : AndroidViewModel(app) {
    private val lyricTrackerManager = LyricTrackerManager()
    private val _nextLine = MutableLiveData<LyricLine?>()
    val nextLine: LiveData<LyricLine?> = _nextLine
    val animatedBackgroundColours = MutableLiveData<AnimatedBackgroundColour>()
    private var playedLine: LyricLine? = null

    fun getLyricTrackerManager() = lyricTrackerManager

    fun getCurrentTime() = lyricTrackerManager.currentTime

    /**
     * Reads an ELF file, {"lines": [{"start", "end", "notes": [{"text", "start", "end", "pitch"}]}]}
     * with times in ms, and returns null, or an error message when the file cannot be read.
     */
    open fun loadJson(json: String): String? {
        try {
            val lines = JSONObject(json).getJSONArray("lines")
            // Line ids are the line's index and note ids are "line.note", such as "2.5". They are
            // unique within a file, which GameViewModel's hit sets rely on.
            lyricTrackerManager.lines = (0 until lines.length()).map { i ->
                val line = lines.getJSONObject(i)
                val notes = line.getJSONArray("notes")
                LyricLine("$i", line.getLong("start"), line.getLong("end"), (0 until notes.length()).map { j ->
                    val note = notes.getJSONObject(j)
                    val start = note.getLong("start")
                    // isNull is true for a missing key as well as for JSON null, so either one
                    // gives an unpitched note.
                    val pitch = if (note.isNull("pitch")) null else note.getString("pitch")
                    LyricNote("$i.$j", note.getString("text"), SongTime(start), SongTime(note.getLong("end") - start), pitch)
                })
            }
        } catch (e: JSONException) {
            // Any missing or mistyped field ends up here, and the previous lines stay loaded.
            return e.message ?: "Unreadable lyric file"
        }
        playedLine = null
        // Recomputes the current and next lines for the new file at the kept time. playedLine has
        // been cleared, so the current line plays again.
        lyricTrackerManager.updatePosition(lyricTrackerManager.currentTime)
        return null
    }

    /**
     * Sets LiveData values directly, so it must run on the main thread.
     */
    fun setSongPosition(position: Long) {
        lyricTrackerManager.updatePosition(position)
        updateLocation()
    }

    /**
     * Publishes the tracker's next line and plays a line that has just become current.
     */
    fun updateLocation() {
        // Compared by identity, so observers hear only when the next line object changes.
        if (_nextLine.value !== lyricTrackerManager.nextLine) {
            _nextLine.value = lyricTrackerManager.nextLine
        }
        val line = lyricTrackerManager.currentLine
        if (line != null && line !== playedLine) {
            playLine(line)
        }
        // Cleared between lines, so coming back to the same line after a gap plays it again.
        playedLine = line
    }

    open fun playLine(line: LyricLine) {}
}
