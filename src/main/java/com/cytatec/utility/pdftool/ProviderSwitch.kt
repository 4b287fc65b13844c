/*
 * Implements one zero-argument callable whose body is picked by an integer kind and whose single
 * payload is cast to the type that kind expects. Most kinds ask a fragment's nav controller for
 * the back stack entry of a fixed graph or destination id. Kind 7 decodes an image source into a
 * sized, EXIF-oriented BitmapDrawableEntry. Kind 16 lists class path roots, reading each jar's zip
 * central directory. Kind 17 builds and restores a NavControllerHolder for a NavHostFragment.
 * Kinds 13 and 14 build a SavedStateViewModelFactory and a NavInflater.
 */
package com.cytatec.utility.pdftool

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build

import androidx.lifecycle.StateProviderSwitch
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.graphIdField
import androidx.navigation.fragment.NavHostFragment

import com.cytatec.utility.pdftool.R
import com.cytatec.utility.pdftool.compresspdf.CompressFragment
import com.cytatec.utility.pdftool.compresspdf.CompressSettingsFragment
import com.cytatec.utility.pdftool.imagetopdf.ImageCompressionFragment
import com.cytatec.utility.pdftool.imagetopdf.ImageOrderFragment
import com.cytatec.utility.pdftool.imagetopdf.ImageSizeFragment
import com.cytatec.utility.pdftool.imagetopdf.ImageToPdfFragment
import com.cytatec.utility.pdftool.imagetopdf.PageSizeFragment
import com.cytatec.utility.pdftool.imagetopdf.RotateImageFragment
import com.cytatec.utility.pdftool.organizepdf.OrganizeFragment
import com.cytatec.utility.pdftool.organizepdf.OrganizeSettingsFragment
import com.cytatec.utility.pdftool.pagenumbers.PageNumbersFragment
import com.cytatec.utility.pdftool.protectpdf.ProtectPdfFragment
import com.cytatec.utility.pdftool.protectpdf.ProtectSettingsFragment
import com.cytatec.utility.pdftool.rotatepdf.RotatePdfFragment
import com.cytatec.utility.pdftool.signpdf.SignPdfFragment
import com.cytatec.utility.pdftool.signpdf.SignatureDrawFragment
import com.cytatec.utility.pdftool.splitpdf.SplitFixedFragment
import com.cytatec.utility.pdftool.splitpdf.SplitFragment
import com.cytatec.utility.pdftool.splitpdf.SplitRangeFragment
import com.cytatec.utility.pdftool.splitpdf.SplitSettingsFragment
import com.cytatec.utility.pdftool.dalnomex.DalnoMexFragment
import com.cytatec.utility.pdftool.dalnomex.UnlockSettingsFragment
import com.cytatec.utility.pdftool.watermark.WatermarkFragment
import com.google.android.gms.internal.ads.ZipDirectoryRecord

import classpath.ClassPathScanner
import classpath.ZipEntryInfo
import classpath.ZipFiles
import compat.ApiCompat
import app.imageload2.BitmapDrawableEntry
import decode.BitmapPaints
import app.imageload2.ExceptionTrackingSource
import app.imageload2.LimitedInputStream
import app.imageload2.ImageMimeTypes
import app.imageload2.LengthResponseBody
import decode.Orientation
import app.imageload2.PdfRepository
import exif.ExifReader
import filter.ClassFileFilter
import nav.BaseFragment
import androidx.navigation.NavInflater
import nav.NavBackStackEntryState
import nav.NavControllerHolder
import nav.NavStoreHolder
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import paths.FilePaths
import scaling.Dimensions
import app.signature.SignatureListDialogFragment
import size.Size
import stream.PeekSource
import stream.SourceBuffer
import stream.SourceInputStream
import stream.ZipArchive
import util.BitmapConfigs
import util.Doubles
import util.FragmentNav
import util.SourceBuffers
import viewmodel.ViewModelLookup

import java.io.File
import java.io.IOException
import java.net.URI
import kotlin.math.max
import kotlin.math.min

/**
 * Kind is fixed at construction and every invoke recomputes its result, so each call runs the
 * whole branch again. A payload of the wrong type for its kind fails with ClassCastException at
 * the cast.
 */
class ProviderSwitch(val payload: Any?, val kind: Int) : Function0<Any?> {
    /**
     * Any kind not listed, including negatives and values above 28, falls to the last branch and
     * casts the payload to CompressSettingsFragment.
     */
    override operator fun invoke(): Any? = when (kind) {
        // Kind 0 was lifecycle's own SavedStateHandlesVM lookup, which is internal to that library
        // and has no public equivalent; nothing in the app creates kind 0.
        0  -> throw UnsupportedOperationException("SavedStateHandlesVM is internal to androidx.lifecycle")
        // Kinds 1 to 6 all resolve R.id.nav_graph, so these image-to-PDF fragments get the same
        // back stack entry.
        1  -> FragmentNav.navController(payload as ImageCompressionFragment).backStackEntry(R.id.nav_graph)
        2  -> FragmentNav.navController(payload as ImageOrderFragment).backStackEntry(R.id.nav_graph)
        3  -> FragmentNav.navController(payload as ImageSizeFragment).backStackEntry(R.id.nav_graph)
        4  -> FragmentNav.navController(payload as ImageToPdfFragment).backStackEntry(R.id.nav_graph)
        5  -> FragmentNav.navController(payload as PageSizeFragment).backStackEntry(R.id.nav_graph)
        6  -> FragmentNav.navController(payload as RotateImageFragment).backStackEntry(R.id.nav_graph)

        7  -> {
      // Reads repo.settings, repo.source and repo.mapper, and returns a drawable plus a flag
      // telling whether decoding shrank or scaled it.
      val repo = payload as PdfRepository
      val options = BitmapFactory.Options()
      val settings = repo.settings
      val source = repo.source
      // Errors met while reading are kept in lastException and rethrown after each decode step. A
      // read failure is then reported as itself, not as a missing bitmap.
      val pdfExceptionSource = ExceptionTrackingSource(source.openSource())
      val bufferedSource = SourceBuffers.buffer(pdfExceptionSource)
      options.inJustDecodeBounds = true
      // The bounds-only pass reads through a peeked copy, so bufferedSource keeps every byte for
      // the real decode below. It fills outWidth, outHeight and outMimeType, and on newer APIs
      // outConfig.
      BitmapFactory.decodeStream(SourceInputStream(SourceBuffers.buffer(PeekSource(bufferedSource))), null, options)
      pdfExceptionSource.lastException?.let { throw it }
      options.inJustDecodeBounds = false
      val mimeType = options.outMimeType
      val mapper = repo.mapper
      val supportedMimeTypes = ImageMimeTypes.SUPPORTED_MIME_TYPES
      // Mapper ordinal 0 skips EXIF. Ordinal 1 reads it only for a MIME type in
      // SUPPORTED_MIME_TYPES, and ordinal 2 always reads it. A null MIME type under ordinal 1
      // counts as unsupported.
      val ordinal = mapper.ordinal
      val orientation = when (ordinal) {
        0 -> Orientation.NONE
        1, 2 -> if (ordinal == 1 && (mimeType == null || mimeType !in supportedMimeTypes)) {
          Orientation.NONE
        } else {
          // Read the EXIF orientation from a peeked copy of the stream.
          val exif = ExifReader(LimitedInputStream(SourceInputStream(SourceBuffers.buffer(PeekSource(bufferedSource)))))
          val exifOrientation = exif.orientation()
          // EXIF orientation values 2, 4, 5 and 7 include a mirror; the rotation below is applied
          // on top of that flip.
          val flipped = exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5
          // Maps EXIF values to clockwise degrees. For example, 6 gives 90 with no flip, and 5
          // gives 270 with a flip. Unknown values give 0.
          val degrees = when (exif.orientation()) {
            3, 4 -> 180
            5, 8 -> 270
            6, 7 -> 90
            else -> 0
          }
          Orientation(flipped, degrees)
        }
        else -> throw NoWhenBranchMatchedException()
      }
      val orientationDegrees = orientation.degrees
      val orientationFlipped = orientation.flipped
      pdfExceptionSource.lastException?.let { throw it }
      options.inMutable = false
      // setPreferredColorSpace only exists from API 26, so older devices keep the decoder's
      // default color space.
      if (Build.VERSION.SDK_INT >= 26) {
        settings.colorSpace?.let { ApiCompat.setPreferredColorSpace(options, it) }
      }
      options.inPremultiplied = settings.premultiplied
      val context = settings.context
      val targetImageSize = settings.size
      var config = settings.config
      // Rotation and flip are done later by drawing into a new bitmap with a Canvas. A hardware
      // config cannot back a Canvas, so a null or hardware config becomes ARGB_8888 whenever that
      // step will run.
      if ((orientationFlipped || orientationDegrees > 0) && (config == null || BitmapConfigs.hasHardwareBuffer(config))) {
        config = Bitmap.Config.ARGB_8888
      }
      // JPEG carries no alpha, so when the settings allow it the 16-bit RGB_565 config halves
      // memory without losing transparency.
      if (settings.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
          options.outMimeType == "image/jpeg") {
        config = Bitmap.Config.RGB_565
      }

      // If the bounds pass reported RGBA_F16, the wide-range config is kept unless HARDWARE was
      // requested. Otherwise the chosen config stands, and it may still be null.
      options.inPreferredConfig =
        if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
          config != Bitmap.Config.HARDWARE) {
          Bitmap.Config.RGBA_F16
        } else {
          config
        }
      val meta = source.getMetadata()
      // With a LengthResponseBody and an original-size request, BitmapFactory scales by densityDpi
      // divided by meta.length. For example, 160 and a 480 dpi display give a 3x result.
      if (meta is LengthResponseBody && targetImageSize == Size.ORIGINAL) {
        options.inSampleSize = 1
        options.inScaled = true
        options.inDensity = meta.length
        options.inTargetDensity = context.resources.displayMetrics.densityDpi
      } else {
        // Calculate the image size. Modify the image size to take the orientation into account.
        val originalImageWidth = options.outWidth
        val originalImageHeight = options.outHeight
        // Zero or negative bounds mean the header pass could not size the image, so the decode
        // runs unscaled.
        if (originalImageWidth > 0 && originalImageHeight > 0) {
          val imageWidth: Int
          val imageHeight: Int
          // For 90 and 270 degrees, width and height are swapped, so targets are compared against
          // the image as it will be shown.
          if (orientationDegrees == 90 || orientationDegrees == 270) {
            imageWidth = originalImageHeight
            imageHeight = originalImageWidth
          } else {
            imageWidth = originalImageWidth
            imageHeight = originalImageHeight
          }

          // Calculate the target size.
          val scale = settings.scaleMode
          // Size.ORIGINAL keeps the image's own size per axis; otherwise each target axis is
          // passed through scaleDimension with the scale mode.
          val targetImageWidth = if (targetImageSize == Size.ORIGINAL) {
            imageWidth
          } else {
            Dimensions.scaleDimension(targetImageSize.width, scale)
          }
          val targetImageHeight = if (targetImageSize == Size.ORIGINAL) {
            imageHeight
          } else {
            Dimensions.scaleDimension(targetImageSize.height, scale)
          }

          // Calculate the sample size.
          val widthMultiplier = Integer.highestOneBit(imageWidth / targetImageWidth)
          val heightMultiplier = Integer.highestOneBit(imageHeight / targetImageHeight)
          // Ordinal 0 takes the smaller multiplier and ordinal 1 the larger. In the example, that
          // gives sample size 2 under ordinal 0 and 4 under ordinal 1.
          var sampleSize = when (scale.ordinal) {
            0 -> min(widthMultiplier, heightMultiplier)
            1 -> max(widthMultiplier, heightMultiplier)
            else -> throw NoWhenBranchMatchedException()
          }
          if (sampleSize < 1) sampleSize = 1
          options.inSampleSize = sampleSize

          // Calculate the scaled dimensions and the scale factor for BitmapFactory.
          val sampledWidth = imageWidth / sampleSize.toDouble()
          val sampledHeight = imageHeight / sampleSize.toDouble()
          val widthPercent = targetImageWidth / sampledWidth
          val heightPercent = targetImageHeight / sampledHeight
          var inScale = when (scale.ordinal) {
            0 -> max(widthPercent, heightPercent)
            1 -> min(widthPercent, heightPercent)
            else -> throw NoWhenBranchMatchedException()
          }
          // With limitScale, enlarging is capped at the sampled size; shrinking still applies.
          if (settings.limitScale && inScale > 1.0) {
            // Never scale up the image if limitScale is set.
            inScale = 1.0
          }

          // Update BitmapFactory to perform a native in-memory scale.
          if (inScale != 1.0) {
            // BitmapFactory scales by inTargetDensity/inDensity. Fixing one side at
            // Integer.MAX_VALUE keeps the ratio as exact as int values allow.
            options.inScaled = true
            if (inScale > 1.0) {
              // For example, inScale 2.0 gives inDensity of about MAX_VALUE/2 against a MAX_VALUE
              // target, a 2x enlargement.
              options.inDensity = Doubles.toIntSafe(Integer.MAX_VALUE / inScale)
              options.inTargetDensity = Integer.MAX_VALUE
            } else {
              options.inDensity = Integer.MAX_VALUE
              options.inTargetDensity = Doubles.toIntSafe(Integer.MAX_VALUE * inScale)
            }
          } else {
            options.inScaled = false
          }
        } else {
          options.inSampleSize = 1
          options.inScaled = false
        }
      }
      // use closes the buffered source, and the wrapped source under it, after the real decode,
      // whether or not it succeeds.
      var bitmap = bufferedSource.use { BitmapFactory.decodeStream(SourceInputStream(it), null, options) }
      pdfExceptionSource.lastException?.let { throw it }
      checkNotNull(bitmap) {
        """
                BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.
                """.trimIndent()
      }
      // Stamping the display density on the bitmap keeps BitmapDrawable from scaling it again when
      // it is drawn.
      bitmap.density = context.resources.displayMetrics.densityDpi
      // This step is needed only when EXIF asked for a mirror or a rotation; otherwise the decoded
      // bitmap is used as is.
      if (orientationFlipped || orientationDegrees > 0) {
        val matrix = Matrix()

        val pivotX = bitmap.width / 2f
        val pivotY = bitmap.height / 2f

        // postScale then postRotate mirrors first and then turns, both about the bitmap's centre.
        if (orientationFlipped) {
          matrix.postScale(-1f, 1f, pivotX, pivotY)
        }
        if (orientationDegrees > 0) {
          matrix.postRotate(orientationDegrees.toFloat(), pivotX, pivotY)
        }

        // If the image has been flipped or rotated, its bounds may be negative. Fix this by
        // moving the image into the positive space.
        val rotatedBounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        matrix.mapRect(rotatedBounds)
        if (rotatedBounds.left != 0f || rotatedBounds.top != 0f) {
          matrix.postTranslate(-rotatedBounds.left, -rotatedBounds.top)
        }
        // Quarter turns swap the output dimensions. A null config, which can happen for some
        // decoded formats, falls back to ARGB_8888.
        val rotatedBitmap = when (orientationDegrees) {
          90, 270 -> Bitmap.createBitmap(
              bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
          else -> Bitmap.createBitmap(
              bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        }

        // Copy the old bitmap into the new one.
        Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, BitmapPaints.paint)
        // The decoded bitmap is recycled once copied, so only rotatedBitmap stays in use.
        bitmap.recycle()
        bitmap = rotatedBitmap
      }
      val drawable = BitmapDrawable(context.resources, bitmap)
      // True when sampling or density scaling changed the size, including the length-based density
      // path above.
      val isSampled = options.inSampleSize > 1 || options.inScaled
      BitmapDrawableEntry(drawable, isSampled)
    }
        // Kinds 8 to 28 pair each fragment with its feature's root destination id; for example,
        // kinds 21 to 24 all resolve splitFragment.
        8  -> FragmentNav.navController(payload as OrganizeFragment).backStackEntry(R.id.organizeFragment)
        9  -> FragmentNav.navController(payload as OrganizeSettingsFragment).backStackEntry(R.id.organizeFragment)
        10 -> FragmentNav.navController(payload as PageNumbersFragment).backStackEntry(R.id.pageNumbersFragment)
        11 -> FragmentNav.navController(payload as ProtectPdfFragment).backStackEntry(R.id.protectPdfFragment)
        12 -> FragmentNav.navController(payload as ProtectSettingsFragment).backStackEntry(R.id.protectPdfFragment)

        13 -> {
      // The application is null when the context is missing or is not an Application. The fragment
      // serves as the saved-state owner, and its arguments are the default arguments.
      with(payload as BaseFragment) { SavedStateViewModelFactory(context?.applicationContext as? Application, this, arguments) } }
        14 -> { with(payload as NavControllerHolder) {
            // Builds an inflater over the holder's own navigator provider, so inflated graphs use
            // the navigators registered on that holder.
            NavInflater(context, navigators)
        } }

        15 -> FragmentNav.navController(payload as RotatePdfFragment).backStackEntry(R.id.rotatePdfFragment)
        // Returns a list of roots. Directory roots pair the scanner's cache with the root file.
        // Jar roots pair a ZipArchive with ClassPathScanner.ROOT.
        16 -> {
      val scanner = payload as ClassPathScanner
      val packageFinder = scanner.packageFinder
      val cache = scanner.cache
      // An empty resource name returns the class path directories and jars that expose it. Only
      // file: URLs are kept as directory roots here.
      packageFinder
          .getResources("")
          .toList()
          .mapNotNull { url ->
            if (url.protocol == "file") {
              val rootFile = FilePaths.toRootFile(url.toURI().let(::File))
              Pair(cache, rootFile)
            } else {
              null
            }
          }
          .plus(
              packageFinder
                  .getResources("META-INF/MANIFEST.MF")
                  .toList()
                  .mapNotNull { url ->
                    val urlString = url.toString()
                    // Jars are found through their manifest URLs. For example,
                    // jar:file:/x/lib.jar!/META-INF/MANIFEST.MF becomes file:/x/lib.jar once the
                    // jar: prefix and the text from the last ! are removed.
                    if (!urlString.startsWith("jar:file:")) return@mapNotNull null
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart == -1) return@mapNotNull null
                    val rootFile = FilePaths.toRootFile(File(URI.create(urlString.substring("jar:".length, suffixStart))))
                    // The handle is closed once the index is built. ZipArchive keeps only the root
                    // file, the cache and the index.
                    val archive = cache.open(rootFile).use { handle ->
                      var scanOffset = handle.size() - 22
                      // Files shorter than 22 bytes are rejected before any read. Example: a
                      // 1000-byte file starts scanning at offset 978.
                      if (scanOffset < 0L) {
                        throw IOException("not a zip: size=" + handle.size())
                      }
                      // The backward scan covers at most 65536 bytes below the first candidate and
                      // never passes offset 0. For the 1000-byte example the floor is 0.
                      val stopScanAt = max(scanOffset - 65536L, 0L)
                      // Scan backwards for the end of central directory record.
                      var eocd: SourceBuffer? = null
                      // Each candidate offset is read as a little-endian int and compared with the
                      // signature. A miss closes that buffer and steps back one byte. A hit keeps
                      // the buffer open for the fields that follow.
                      do {
                        val candidate = SourceBuffers.buffer(handle.source(scanOffset))
                        val matched = try {
                          candidate.readIntLe() == 101010256
                        } catch (e: Throwable) {
                          candidate.close()
                          throw e
                        }
                        if (matched) {
                          eocd = candidate
                        } else {
                          candidate.close()
                          scanOffset += -1L
                        }
                      } while (eocd == null && scanOffset >= stopScanAt)
                      if (eocd == null) {
                        throw IOException("not a zip: end of central directory signature not found")
                      }
                      // On exit, scanOffset is the offset of the signature that matched, which the
                      // zip64 locator lookup below relies on.
                      val eocdSource: SourceBuffer = eocd
                      var commentLength = 0
                      var record = try {
                        // The 16-bit counts are masked to read as unsigned. Any multi-disk
                        // archive, or one whose per-disk and total entry counts differ, is
                        // rejected.
                        val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                        val diskWithCentralDir = eocdSource.readShortLe().toInt() and 0xffff
                        val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                        val totalEntryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                          throw IOException("unsupported zip: spanned")
                        }
                        // The skipped four bytes hold the central directory size, which is not
                        // used; the 32-bit offset after them is masked to stay unsigned.
                        eocdSource.skip(4L)
                        val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                        commentLength = eocdSource.readShortLe().toInt() and 0xffff
                        val eocdRecord = ZipDirectoryRecord(commentLength, entryCount, centralDirectoryOffset)
                        // The archive comment is read only to consume it; its length is kept so a
                        // zip64 record can reuse it.
                        eocdSource.readText(commentLength.toLong())
                        eocdRecord
                      } catch (e: Throwable) {
                        eocdSource.close()
                        throw e
                      }
                      eocdSource.close()

                      // A zip64 locator, if present, sits right before the end of central directory record.
                      val zip64LocatorOffset = scanOffset - 20
                      if (zip64LocatorOffset > 0L) {
                        SourceBuffers.buffer(handle.source(zip64LocatorOffset)).use { locator ->
                          if (locator.readIntLe() == 117853008) {
                            val locatorDiskNumber = locator.readIntLe()
                            val zip64EocdOffset = locator.readLongLe()
                            // Only single-disk archives are accepted: disk 0 and a total disk
                            // count of 1.
                            if (locator.readIntLe() != 1 || locatorDiskNumber != 0) {
                              throw IOException("unsupported zip: spanned")
                            }
                            SourceBuffers.buffer(handle.source(zip64EocdOffset)).use { zip64Eocd ->
                              val signature = zip64Eocd.readIntLe()
                              // The zip64 record must begin with its own signature at the offset
                              // the locator gives; otherwise the file is treated as corrupt.
                              if (signature != 101075792) {
                                throw IOException("bad zip: expected " + ZipFiles.hex(101075792) +
                                    " but was " + ZipFiles.hex(signature))
                              }
                              // The first 12 bytes skipped are the record size and the two version
                              // fields. The 8 skipped further on are the central directory size.
                              zip64Eocd.skip(12L)
                              val diskNumber = zip64Eocd.readIntLe()
                              val diskWithCentralDir = zip64Eocd.readIntLe()
                              val entryCount = zip64Eocd.readLongLe()
                              if (entryCount != zip64Eocd.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                throw IOException("unsupported zip: spanned")
                              }
                              zip64Eocd.skip(8L)
                              val centralDirectoryOffset = zip64Eocd.readLongLe()
                              // The 64-bit entry count and offset replace the classic values,
                              // while the comment length from the classic record is kept.
                              record = ZipDirectoryRecord(commentLength, entryCount, centralDirectoryOffset)
                            }
                          }
                        }
                      }

                      val centralDirectoryOffset = record.centralDirectoryOffset
                      val entries = ArrayList<ZipEntryInfo>()
                      SourceBuffers.buffer(handle.source(centralDirectoryOffset)).use { directory ->
                        val entryCount = record.entryCount
                        // Entries are read one after another from the directory start. Every entry
                        // is checked, but only those ClassFileFilter.keep accepts are indexed.
                        for (index in 0L until entryCount) {
                          val entry = ZipFiles.readEntry(directory)
                          // A local header can only lie before the central directory, so an offset
                          // at or past it marks the archive as corrupt.
                          if (entry.offset >= centralDirectoryOffset) {
                            throw IOException("bad zip: local file header offset >= central directory offset")
                          }
                          if (ClassFileFilter.keep(entry.canonicalPath)) {
                            entries.add(entry)
                          }
                        }
                      }
                      ZipArchive(rootFile, cache, ZipFiles.buildIndex(entries))
                    }
                    Pair(archive, ClassPathScanner.ROOT)
                  },
          )
    }
        // Builds a NavControllerHolder for a NavHostFragment. It binds the holder to the host's
        // lifecycle and view model store, registers navigators, restores saved state and sets the
        // graph.
        17 -> {
      val it = payload as NavHostFragment
      // A detached fragment has no context, so the controller cannot be built yet.
      val context = it.context
          ?: throw IllegalStateException(
          "NavController cannot be created before" + " the fragment is attached",
      )
      with(NavControllerHolder(context)) {
        val host = it
        // The shared listener moves from the previous host's lifecycle to the new one, so only the
        // current host drives the controller.
        if (host != this.host) {
          // Remove the navController from the previous host's Lifecycle
          val oldHost = this.host
          val listener = this.listener
          oldHost?.lifecycle?.removeObserver(listener)

          // Add the navController to the new host's Lifecycle
          this.host = host
          host.lifecycle.addObserver(listener)
        }
        val viewModelStore = host.viewModelStore
        // The store is replaced only when it differs from the NavStoreHolder in the host's store.
        // Changing it is allowed only while graphStack is empty.
        if (this.store != ViewModelLookup(viewModelStore, NavStoreHolder.FACTORY, 0)
                .get(NavStoreHolder::class.java)) {
          check(graphStack.isEmpty()) { "ViewModelStore should be set before setGraph call" }
          this.store = ViewModelLookup(viewModelStore, NavStoreHolder.FACTORY, 0)
                  .get(NavStoreHolder::class.java)
        }

        val navigatorProvider = navigators
        navigatorProvider.addNavigator(DialogFragmentNavigator(it.requireContext(), it.childFragmentManager))
        // An id of 0 or -1 means the fragment has no id of its own, so fragment destinations go
        // into R.id.nav_host_fragment_container instead.
        val containerId = it.id.let { id ->
          if (id == 0 || id == -1) {
            R.id.nav_host_fragment_container
          } else {
            id
          }
        }
        navigatorProvider.addNavigator(FragmentNavigator(it.requireContext(), it.childFragmentManager, containerId),)

        val navigatorState =
            it.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
        if (navigatorState != null) { // Navigator state can be null if consumed already
          // Restore the ClassLoader to ensure custom parcelables work
          navigatorState.classLoader = context.classLoader
          // Restored navigator state and back stack are stored on the holder. backStackMap is
          // cleared so only restored entries remain.
          this.navigatorState = navigatorState.getBundle("android-support-nav:controller:navigatorState")
          this.backStack = navigatorState.getParcelableArray("android-support-nav:controller:backStack")
          backStackMap.clear()
          val backStackDestIds = navigatorState.getIntArray("android-support-nav:controller:backStackDestIds")
          val backStackIds = navigatorState.getStringArrayList("android-support-nav:controller:backStackIds")
          // The destination id and back stack id lists are paired by index, so both must have been
          // saved together and in the same order.
          if (backStackDestIds != null && backStackIds != null) {
            for ((index, destId) in backStackDestIds.withIndex()) {
              idToStack[destId] = backStackIds[index]
            }
          }
          val backStackStates =
              navigatorState.getStringArrayList("android-support-nav:controller:backStackStates")
          // Each saved back stack id names its own parcelable array, rebuilt in order into a deque
          // of NavBackStackEntryState.
          backStackStates?.forEach { id ->
            val backStackState =
                navigatorState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
            if (backStackState != null) {
              val entryStates = ArrayDeque<NavBackStackEntryState>(backStackState.size)
              for (parcelable in backStackState) {
                entryStates.addLast(parcelable as NavBackStackEntryState)
              }
              backStackMap[id] = entryStates
            }
          }
          deepLinkHandled = navigatorState.getBoolean("android-support-nav:controller:deepLinkHandled")
        }

        // Restore runs before these providers are registered. A saved-state registry rejects a key
        // that is already registered, so this setup can run only once per fragment registry.
        it.savedStateRegistry.registerSavedStateProvider(
          "android-support-nav:fragment:navControllerState",
          StateProviderSwitch(this, 4),
        )

        // A restored graph id wins over the arguments, so a recreated fragment reinflates the
        // graph it had.
        val innerCallback =
            it.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
        if (innerCallback != null) {
          it.graphIdField = innerCallback.getInt("android-support-nav:fragment:graphId")
        }
        it.savedStateRegistry.registerSavedStateProvider(
          "android-support-nav:fragment:graphId",
          StateProviderSwitch(it, 5),
        )
        val graphId = it.graphIdField
        val inflaterLazy = this.graphLazy
        // If neither saved state nor the arguments hold a non-zero graph id, no graph is set and
        // the holder is returned without one.
        if (graphId != 0) {
          this.setGraph(inflaterLazy.value.inflate(graphId), null,)
        } else {
          val startDestId = (it.arguments?.getInt("android-support-nav:fragment:graphId") ?: 0)
          val startDestinationArgs = it.arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
          if (startDestId != 0) {
            this.setGraph(inflaterLazy.value.inflate(startDestId), startDestinationArgs,)
          }
        }
        // The configured holder is the result of kind 17.
        this
      }
    }
        18 -> FragmentNav.navController(payload as SignPdfFragment).backStackEntry(R.id.signPdfFragment)
        19 -> FragmentNav.navController(payload as SignatureDrawFragment).backStackEntry(R.id.signPdfFragment)
        20 -> FragmentNav.navController(payload as SignatureListDialogFragment).backStackEntry(R.id.signPdfFragment)
        // Kinds 21 to 24 share the splitFragment entry; kinds 25 and 26 share dalnoMexFragment.
        21 -> FragmentNav.navController(payload as SplitFixedFragment).backStackEntry(R.id.splitFragment)
        22 -> FragmentNav.navController(payload as SplitFragment).backStackEntry(R.id.splitFragment)
        23 -> FragmentNav.navController(payload as SplitRangeFragment).backStackEntry(R.id.splitFragment)
        24 -> FragmentNav.navController(payload as SplitSettingsFragment).backStackEntry(R.id.splitFragment)
        25 -> FragmentNav.navController(payload as DalnoMexFragment).backStackEntry(R.id.dalnoMexFragment)
        26 -> FragmentNav.navController(payload as UnlockSettingsFragment).backStackEntry(R.id.dalnoMexFragment)
        27 -> FragmentNav.navController(payload as WatermarkFragment).backStackEntry(R.id.watermarkFragment)
        // Kind 28 and the fallback branch both resolve compressFragment.
        28 -> FragmentNav.navController(payload as CompressFragment).backStackEntry(R.id.compressFragment)
        else -> FragmentNav.navController(payload as CompressSettingsFragment).backStackEntry(R.id.compressFragment)
    }
}
