/*
 * Converts bullet-point DTOs into state objects, replacing each null title, description, link or
 * text with an empty string and a null points list with an empty list.
 */
package o

public fun BulletPointsDto.toBulletPointStates(): BulletPointStates {
  val title: String = this.title() ?: ""
  val description: String = this.description() ?: ""
  val link: String = this.link() ?: ""
  val points: List<BulletPointDto>? = this.points()
  val pointStates: List<BulletPoint> = points?.map { point ->
    point.toBulletSpan()
  } ?: emptyList()
  return BulletPointStates(`title`, `description`, `link`, `pointStates`)
}
public fun BulletPointDto.toBulletSpan(): BulletPoint {
  val text: String = this.text() ?: ""
  val title: String = this.title() ?: ""
  return BulletPoint(`text`, `title`)
}
