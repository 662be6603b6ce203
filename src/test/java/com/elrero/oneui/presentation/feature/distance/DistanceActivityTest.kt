package com.elrero.oneui.presentation.feature.distance

import android.Manifest
import android.graphics.PointF
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elrero.oneui.presentation.base.OneUIViewModel
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.Landmark
import com.northriver.screen.distance.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * A face whose eyes are [dx], [dy] px apart. With focal 4 mm and 60° views, 100 px is 56 cm and 400 px is 14 cm.
 * As from the detector, the landmarks come in no fixed order and include more than the eyes (0: the mouth).
 */
internal fun eyes(dx: Float, dy: Float = 0f) = Frame(listOf(Face(1, PointF(0f, 0f), 200f, 200f, listOf(
    Landmark(PointF(130f, 300f), 0), Landmark(PointF(100f + dx, 100f + dy), Landmark.LEFT_EYE),
    Landmark(PointF(100f, 100f), Landmark.RIGHT_EYE)))))

/** A face turned aside: one eye in view, no distance to measure. */
internal val oneEye = Frame(listOf(Face(1, PointF(0f, 0f), 200f, 200f, listOf(Landmark(PointF(100f, 100f), Landmark.LEFT_EYE)))))

/** Offers [frame] from a thread of its own, as the camera does; what the receivers throw there is thrown here. */
internal fun offerFromCamera(frame: Frame) {
    var failure: Throwable? = null
    thread { runCatching { CameraSource.offerFrame(frame) }.onFailure { failure = it } }.join()
    failure?.let { throw it }
}

@RunWith(RobolectricTestRunner::class)
class DistanceActivityTest {

    @Test
    fun showsTheDistanceOfTheFaceInViewAndClosesOnItsButton() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(DistanceActivity::class.java, DistanceActivity.createIntent(app)).create()
        val activity = controller.get()
        val store = ViewModelProvider(activity)[OneUIViewModel::class.java].dataStoreManager
        runBlocking { store.cameraFocus().setValue(4f); store.cameraFovH().setValue(60f); store.cameraFovV().setValue(90f) }
        controller.start().resume().visible()

        val screen = activity.binding
        fun shown(frame: Frame): String {
            offerFromCamera(frame)
            shadowOf(Looper.getMainLooper()).idle()
            return screen.txtTitle.text.toString()
        }
        assertEquals("56 cm", shown(eyes(100f)))
        assertEquals(View.GONE, screen.strainContainer.visibility)
        // Eyes one above the other use the vertical view angle: 90° gives 32 cm.
        assertEquals("32 cm", shown(eyes(10f, 100f)))
        assertEquals(activity.getString(R.string.phone_is_too_close), shown(eyes(400f)))
        assertEquals(View.VISIBLE, screen.strainContainer.visibility)
        assertEquals(activity.getString(R.string.no_detection), shown(Frame(emptyList())))
        assertEquals(activity.getString(R.string.no_detection), shown(oneEye))

        screen.btnClose.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
    }
}
