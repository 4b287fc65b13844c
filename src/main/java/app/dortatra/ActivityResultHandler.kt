/*
 * Bundles several unrelated callbacks behind one class, and each one's meaning depends on the
 * untyped target and the integer kind passed in. As an activity-result callback, g routes by kind:
 * picked Uris are loaded into the watermark or compress view model, a crop activity's result sets
 * its image, and any other kind saves a compressed file to a chosen Uri. send posts a
 * gzip-compressed JSON request through HttpURLConnection and maps the response or failure to a
 * status code, with encodeRequest writing the body. commitContent turns content inserted by an
 * input method into a clip that is handed to a view. Each method casts target to the type it
 * expects, so the target has to match the method called.
 */
package app.dortatra

import android.app.Activity
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.compress.CompressDone
import app.compress.CompressIdle
import app.crop.LazyViewModel
import app.dialog.RecyclerViewHelper
import com.cytatec.utility.pdftool.compresspdf.CompressFragment
import com.cytatec.utility.pdftool.compresspdf.CompressViewModel
import com.cytatec.utility.pdftool.compresspdf.CompressSettingsFragment
import com.cytatec.utility.pdftool.watermark.WatermarkFragment
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.internal.ads.gh
import com.google.android.gms.internal.ads.p5_2
import app.lifecycle.e1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import n.t_2
import q0.r0_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class ActivityResultHandler(
    private val target: Any,
    private val kind: Int
) : e.b_2<Any?>, l5.m_2 {

    /**
     * Only sets the flag in the Ref.BooleanRef target to true; the event itself is ignored.
     */
    override fun a(event: gh) {
        (target as Ref.BooleanRef).element = true
    }

    /**
     * Failures while connecting or writing become results instead of exceptions: a refused
     * connection or an unknown host gives 500, and an encoding or other I/O error gives 400.
     * Errors raised while reading the response code or body still propagate as IOException.
     */
    @Throws(IOException::class)
    fun send(request: u5.o_2): p5_2 {
        val config = target as y4.b_2
        val url = request.p as URL
        if (Log.isLoggable(e1_2.c("CctTransportBackend"), Log.INFO)) {
            Log.i(e1_2.c("CctTransportBackend"), String.format("Making request to: %s", url))
        }
        val conn = url.openConnection() as HttpURLConnection
        conn.connectTimeout = 30000
        // The read timeout comes from the config, while the connect timeout is fixed at 30
        // seconds.
        conn.readTimeout = config.g
        conn.doOutput = true
        // Redirects are not followed here; instead a 301, 302 or 307 is returned together with its
        // Location URL.
        conn.instanceFollowRedirects = false
        conn.requestMethod = "POST"
        conn.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        conn.setRequestProperty("Content-Encoding", "gzip")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.y as String?
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The inner use closes the gzip stream first, which writes its trailer, and then the
            // outer use closes the connection's body stream.
            conn.outputStream.use { output ->
                GZIPOutputStream(output).use { gzip ->
                    this.encodeRequest(config, gzip, request.x as z4.i)
                }
            }
        } catch (e: ConnectException) {
            e1_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return p5_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            e1_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return p5_2(500, null, 0L)
        } catch (e: c9.b_2) {
            e1_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return p5_2(400, null, 0L)
        } catch (e: IOException) {
            e1_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return p5_2(400, null, 0L)
        }
        val statusCode = conn.responseCode
        if (Log.isLoggable(e1_2.c("CctTransportBackend"), Log.INFO)) {
            Log.i(e1_2.c("CctTransportBackend"), String.format("Status Code: %d", statusCode))
        }
        e1_2.a("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"))
        e1_2.a("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"))
        if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
            val newUrl = conn.getHeaderField("Location")
            return p5_2(statusCode, URL(newUrl), 0L)
        } else if (statusCode != 200) {
            return p5_2(statusCode, null, 0L)
        } else {
            conn.inputStream.use { inputStream ->
                val stream = if ("gzip" == conn.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                stream.use { s ->
                    val build = z4.m_2.a(BufferedReader(InputStreamReader(s)))
                    // The third value comes from the parsed body, while every other return path in
                    // send passes 0L there.
                    return p5_2(statusCode, null, build.a)
                }
            }
        }
    }

    /**
     * Serialises the request as text through a writer built from the config's encoder settings,
     * then flushes it so that all buffered text reaches the gzip stream before that stream is
     * closed.
     */
    private fun encodeRequest(config: y4.b_2, outputStream: OutputStream, request: z4.i) {
        val bufferedWriter = BufferedWriter(OutputStreamWriter(outputStream))
        val encoder = config.a
        val encoderSettings = encoder.p as e9.d_2
        val x = e9.e_2(bufferedWriter, encoderSettings.n, encoderSettings.p, encoderSettings.x, encoderSettings.y)
        x.e(request)
        x.g()
        x.b.flush()
    }

    fun commitContent(helper: RecyclerViewHelper, flags: Int, bundle: Bundle?): Boolean {
        val view = target as t_2
        var extras = bundle
        // On API 25 and above, when bit 0 of flags is set, permission is requested first; if that
        // throws, nothing is inserted and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                (helper.target as u0.g_2).e()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = (helper.target as u0.g_2).k() as Parcelable
            // The caller's bundle is copied rather than changed before the content info is added.
            extras = if (bundle == null) Bundle() else Bundle(bundle)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val contentInfo = helper.target as u0.g_2
        val clipData = ClipData(contentInfo.description, ClipData.Item(contentInfo.d()))
        // API 31 and above use one builder and older versions use a legacy builder whose fields
        // are set directly; both receive the same clip and the value 2.
        val builder: q0.c_2 = if (Build.VERSION.SDK_INT >= 31) {
            a6.f_2(clipData, 2)
        } else {
            val legacyBuilder = q0.d_2()
            legacyBuilder.p = clipData
            legacyBuilder.x = 2
            legacyBuilder
        }
        builder.a(contentInfo.g())
        builder.setExtras(extras)
        // Returns true only when the receive call on the view returns null.
        return r0_2.h(view, builder.build()) == null
    }

    override fun g(result: Any?) {
        when (kind) {
            0 -> {
                val frag = target as WatermarkFragment
                val uri = result as android.net.Uri?
                if (uri != null) {
                    val context = frag.context
                    // If the fragment has no context, the picked file is dropped without any
                    // message.
                    if (context != null) {
                        val vm = frag.viewModel.value as WatermarkViewModel
                        vm.viewModelScope.launch {
                            vm.loadFile(context, uri)
                        }
                    }
                }
            }

            1 -> {
                val vm = target as LazyViewModel
                val result = result as e.a_2
                val activity = (vm.host as RecyclerViewHelper).target as CropImageActivity
                // A successful result without data falls back to the view model's stored Uri,
                // while a cancel or a missing Uri calls z on the activity.
                if (result.n == Activity.RESULT_OK) {
                    val uri = result.p?.data ?: vm.fallbackUri
                    if (uri != null) {
                        activity.X = uri
                        activity.Z?.setImageUriAsync(uri)
                    } else {
                        activity.z()
                    }
                } else {
                    activity.z()
                }
            }

            4 -> {
                val frag = target as CompressFragment
                val uri = result as android.net.Uri?
                if (uri != null) {
                    val context = frag.context
                    if (context != null) {
                        val vm = frag.viewModel.value as CompressViewModel
                        vm.viewModelScope.launch {
                            vm.loadFile(context, uri)
                        }
                    }
                }
            }

            else -> {
                // Kind 5 and any other kind besides 0, 1 and 4 reach this branch.
                val frag = target as CompressSettingsFragment
                val uri = result as android.net.Uri?
                var file: File? = null
                // The size label and the details card are filled whenever a compressed file
                // exists, even when the save is cancelled.
                if (frag.viewModel.state.value is CompressDone) {
                    file = (frag.viewModel.state.value as CompressDone).file
                    val h: TextView = frag.binding!!.tvFileSizeAfter
                    val length = file.length()
                    val locale = Locale.getDefault()
                    // Sizes are shown in KB and switch to MB above 1024 KB; for example, 3,145,728
                    // bytes is 3072 KB and shows as 3.00 MB, while 512,000 bytes shows as 500.00
                    // KB.
                    val size = length / 1024.0
                    h.text = if (size > 1024.0) {
                        String.format(locale, "%.2f MB", size / 1024.0)
                    } else {
                        String.format(locale, "%.2f KB", size)
                    }
                    frag.binding!!.detailsCard.visibility = View.VISIBLE
                }
                // Saving needs both a destination URI and a compressed file. Either way, including
                // on cancel, the state returns to CompressIdle, so the save is asked for once.
                if (uri != null && file != null) {
                    val viewModel = frag.viewModel
                    val context = frag.requireContext()
                    val compressedFile: File = file
                    viewModel.viewModelScope.launch {
                        viewModel.save(context, compressedFile, uri)
                    }
                }
                frag.viewModel.state.value = CompressIdle
            }
        }
    }
}
