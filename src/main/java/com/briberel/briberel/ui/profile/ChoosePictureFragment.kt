/*
 * Lets the user set a profile picture by taking a camera photo or picking a JPEG or PNG image,
 * then scales it to 500 pixels wide, rotates it by its EXIF orientation and passes the bitmap to
 * the view model to save. onCreateView ties the view model's image, selection and loading LiveData
 * to refreshes of a header adapter and builds a list with that header above the profile item rows.
 * Tapping an item starts the camera or the picker for a result, and onActivityResult sends the
 * returned image through resizeAndUpload, modifyOrientation and rotate. The camera path relies on
 * createImageFile recording currentPhotoPath before the camera activity returns.
 */
package com.briberel.briberel.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.viewmodels.profile.ChooseProfilePictureViewModel
import com.briberel.briberel.viewmodels.profile.ProfileLink
import dagger.hilt.android.AndroidEntryPoint
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class ChoosePictureFragment : Hilt_ChoosePictureFragment(), ProfileItemsAdapterListener {

    private val viewModel : ChooseProfilePictureViewModel by viewModels()
    private lateinit var recyclerView: RecyclerView
    private lateinit var headerAdapter : ChooseProfilePictureHeaderAdapter

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(
            R.layout.profile_choose_picture_fragment,
            container,
            false
        )

        this.recyclerView = rootView.findViewById(R.id.profile_items)

        // LiveData sends values only once the view lifecycle is started, after onCreateView
        // returns, so headerAdapter is assigned by the time these callbacks run.
        this.viewModel.imageUrls.observe(viewLifecycleOwner) {
            this.headerAdapter.setData()
        }

        this.viewModel.selectedUrl.observe(viewLifecycleOwner, Observer {
            this.headerAdapter.setData()
        })

        this.viewModel.loading.observe(viewLifecycleOwner, Observer {
            this.headerAdapter.setData()
        })

        this.viewModel.initialise()
        this.headerAdapter = ChooseProfilePictureHeaderAdapter(this.viewModel)
        this.createRecyclerView()
        return rootView
    }

    override fun className(): String {
        return "ChoosePictureFragment"
    }

    /**
     * Only the TakePhoto and PickPhoto links start anything; every other link is ignored and the
     * context is not used.
     */
    override fun tapProfileItem(link: ProfileLink, context: Context) {
        when (link) {
            ProfileLink.TakePhoto -> this.takePicture()
            ProfileLink.PickPhoto -> this.pickPhoto()
            else -> return
        }
    }

    override fun multiTapProfileItem(link: ProfileLink, context: Context) {

    }

    /**
     * The header adapter is added first, so it scrolls above the profile item rows as part of one
     * list.
     */
    private fun createRecyclerView () {
        val concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(this.headerAdapter)
        concatAdapter.addAdapter(ProfileItemsAdapter(this.viewModel.profileItems, this))
        this.recyclerView.setHasFixedSize(true)
        this.recyclerView.layoutManager = LinearLayoutManager(this.recyclerView.context)
        this.recyclerView.adapter = concatAdapter
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by all instances; createImageFile writes it and
         * the camera result reads it back.
         */
        private var currentPhotoPath: String = ""
        /**
         * Request codes let onActivityResult tell camera results apart from picker results.
         */
        private const val RequestImageCapture = 1
        private const val RequestPickImage = 2
        /**
         * Target width in pixels for every saved picture, whatever the source size.
         */
        private const val TargetProfileWidth = 500.0
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp prefix and the random part that createTempFile adds keep file names
        // unique; a null storage directory makes createTempFile use the default temporary
        // directory.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    private fun takePicture() {
        try {
            val photoFile: File = createImageFile()
            // The authority must match a FileProvider declared for the app, or this call throws,
            // which the catch below turns into a toast.
            val photoURI: Uri = FileProvider.getUriForFile(this.recyclerView.context, "com.briberel.briberel.fileprovider", photoFile)
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, RequestImageCapture)
            }
        }
        catch (exception: Exception){
            SKDebug.current.error(exception.message.toString())
            BribeRelToast.show(this.recyclerView.context, "Oops something opening camera", R.drawable.close_cross_yellow)
        }
    }

    private fun pickPhoto () {
        // EXTRA_MIME_TYPES narrows the wider image type to JPEG and PNG in pickers that honour it.
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        photoPickerIntent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png")
        photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(photoPickerIntent, RequestPickImage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed results are ignored without a message.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestImageCapture -> {
                    // The camera writes to the EXTRA_OUTPUT file and returns no image data, so the
                    // path saved by createImageFile is read back.
                    val file = File(currentPhotoPath)
                    resizeAndUpload(Uri.fromFile(file))
                }
                RequestPickImage -> {
                    if (intent != null) {
                        intent.data?.let {
                            resizeAndUpload(it)
                        }
                    }
                }
            }
        }
    }

    private fun resizeAndUpload(uri: Uri){
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, uri)

            // Scaling by this divisor keeps the aspect ratio, for example 4000x3000 gives divisor
            // 8.0 and 500x375, while a 250 pixel wide image gives divisor 0.5 and is scaled up to
            // 500.
            val divisor: Double = bitmap.width / TargetProfileWidth

            val newWidth: Double = bitmap.width / divisor
            val newHeight: Double = bitmap.height / divisor

            val bitmapResized: Bitmap =
                Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), newHeight.toInt(), true)

            // The orientation is read from the original URI, because the scaled bitmap carries no
            // EXIF data.
            val modifiedFromOrientation: Bitmap = this.modifyOrientation(bitmapResized, uri)

            this.viewModel.saveProfilePicture(modifiedFromOrientation)
        }
        catch (exception: Exception) {
            SKDebug.current.error(exception.message.toString())
            BribeRelToast.show(this.recyclerView.context, "Oops something went wrong saving your avatar", R.drawable.close_cross_yellow)
        }
    }

    private fun modifyOrientation(inputBitmap: Bitmap, selectedImage: Uri): Bitmap {
        // If no stream can be opened, the bitmap is returned unrotated.
        val stream = this.recyclerView.context.contentResolver.openInputStream(selectedImage)
        if (stream != null) {
            val exif = ExifInterface(stream)
            // EXIF orientation codes: 6 = 90°, 3 = 180°, 8 and 7 = 270°
            return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                6 -> rotate(inputBitmap, 90F)
                3 -> rotate(inputBitmap, 180F)
                8 -> rotate(inputBitmap, 270F)
                7 -> rotate(inputBitmap, 270F)
                else -> inputBitmap
            }
        }
        return inputBitmap
    }

    private fun rotate(inputBitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // Rotating by 90 or 270 degrees swaps width and height in the new bitmap, and the true
        // flag turns on filtering.
        return Bitmap.createBitmap(inputBitmap, 0, 0, inputBitmap.width, inputBitmap.height, matrix, true)
    }
}
