package resources

import com.northriver.screen.distance.R

object DrawableResources {
    val temp = R.drawable.temp
}
