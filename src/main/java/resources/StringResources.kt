package resources

import com.northriver.screen.distance.R

object StringResources {
    val not_activity_error = R.string.not_activity_error
}
