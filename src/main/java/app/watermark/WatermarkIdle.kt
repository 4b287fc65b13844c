package app.watermark

/** Rest state of the watermark settings view model. */
object WatermarkIdle
