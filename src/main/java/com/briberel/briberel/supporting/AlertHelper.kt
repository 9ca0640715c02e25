/*
 * Asks the user to confirm before removing downloads: the given callback runs only when Remove is
 * pressed.
 */
package com.briberel.briberel.supporting

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class AlertHelper {
    companion object {
        fun showDeleteConfirmation(context: Context, removeSongs: () -> Unit) {
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setTitle("Remove downloads?")
            alertDialog.setPositiveButton("Remove") { _:DialogInterface?, _:Int ->
                removeSongs.invoke()
            }
            // The empty listener means Cancel only closes the dialog.
            alertDialog.setNegativeButton("Cancel") { _:DialogInterface?, _:Int -> }
            alertDialog.create().show()
        }
    }
}
