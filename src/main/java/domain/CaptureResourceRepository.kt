/*
 * Serves HostedWebModuleScriptState requests as live resources, with each request method handing
 * its arguments unchanged to a matching builder method. Each builder wraps one LiveData source
 * through LiveResourceBuilder.fromLiveData with the same two false flags. The title and
 * module-info builders create a LiveData from the stored Context and map each value through
 * ResourceFactory.of. The three image and POA builders take their source from
 * getAnalyticsBinding() and pass 3 instead of 2.
 */
package domain

import android.content.Context

// Exposes the HostedWebModuleScriptState data sources as live resources.
class CaptureResourceRepository @InjectableConstructor constructor(private val context: Context) : BaseRepository(), HostedWebModuleScriptState {
    override fun requestImageBitmap(file: CapturedFile): ResourceSource = imageBitmapFromFileByteArray(file)
    override fun requestFontWeightTitle(): ResourceSource = fontWeightTitle()
    /**
     * The String parameter named context hides the Context field inside this method only, so
     * poaData gets the caller's string as str and not the Android Context.
     */
    override fun requestPoaData(context: String, file: CapturedFile): ResourceSource = poaData(context, file)
    override fun requestFontFamilyTitle(i: Int, documentToken: String): ResourceSource = fontFamilyTitle(i, documentToken)
    override fun requestStudioModuleInfo(): ResourceSource = studioModuleInfo()
    override fun requestFileBitmap(request: BitmapRequest): ResourceSource = imageFromFileAsBitmap(request)

    fun fontWeightTitle(): LiveResource<FontWeightTitle> =
        LiveResourceBuilder.build<FontWeightTitle> {
            LiveResourceBuilder.fromLiveData(
                this@build,
                false,
                false,
                {
                    // Each emitted value is wrapped by ResourceFactory.of after a non-null
                    // assertion, so a null emission throws NullPointerException inside the
                    // mapping.
                    LiveDataMapper.map(
                        FontWeightTitleLiveData(context),
                        { ResourceFactory.of(it!!) }
                    )
                },
                2
            )
        }

    fun studioModuleInfo(): LiveResource<StudioModuleInfo> =
        LiveResourceBuilder.build<StudioModuleInfo> {
            LiveResourceBuilder.fromLiveData(
                this@build,
                false,
                false,
                {
                    LiveDataMapper.map(
                        StudioModuleInfoLiveData(context),
                        { ResourceFactory.of(it!!) }
                    )
                },
                2
            )
        }

    /**
     * The parameters reach FontFamilyTitleLiveData in a different order from this method's
     * signature: context first, then documentToken, then i.
     */
    fun fontFamilyTitle(i: Int, documentToken: String): LiveResource<FontFamilyTitle> =
        LiveResourceBuilder.build<FontFamilyTitle> {
            LiveResourceBuilder.fromLiveData(
                this@build,
                false,
                false,
                {
                    LiveDataMapper.map(
                        FontFamilyTitleLiveData(context, documentToken, i),
                        { ResourceFactory.of(it!!) }
                    )
                },
                2
            )
        }

    /**
     * This builder passes the receiver as plain this, while the other builders name it with
     * this@build.
     */
    fun imageBitmapFromFileByteArray(file: CapturedFile): LiveResource<DecodedImage> =
        LiveResourceBuilder.build<DecodedImage> {
            LiveResourceBuilder.fromLiveData(
                this,
                false,
                false,
                { getAnalyticsBinding().decodeImage(file) },
                3
            )
        }

    fun imageFromFileAsBitmap(request: BitmapRequest): LiveResource<DecodedBitmap> =
        LiveResourceBuilder.build<DecodedBitmap> {
            LiveResourceBuilder.fromLiveData(
                this@build,
                false,
                false,
                { getAnalyticsBinding().decodeBitmap(request) },
                3
            )
        }

    /**
     * str is the string that requestPoaData receives under the name context.
     */
    fun poaData(str: String, file: CapturedFile): LiveResource<PoaData> =
        LiveResourceBuilder.build<PoaData> {
            LiveResourceBuilder.fromLiveData(
                this@build,
                false,
                false,
                { getAnalyticsBinding().loadPoaData(str, file) },
                3
            )
        }
}
