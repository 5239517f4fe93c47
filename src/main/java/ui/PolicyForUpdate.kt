/*
 * Acts as a status step that records a description and color in one shared CarList.Builder. Each
 * description call stamps the builder with the current added-car count and step 1, then submits
 * it; a color set earlier stays in the builder and goes out with the next submission.
 */
package ui

import ro.fenbeto.pay.R

class PolicyForUpdate : State.Configuration, State.Step {
    private val builder: CarList.Builder = CarList.Builder()

    override fun asStep(): State.Step
    {
        return this
    }

    fun setDescription(description: CharSequence)
    {

        // The count is read fresh on each call, so every submission carries the value at that
        // moment.
        val currentCount = CarAddedChecker.currentCount()
        setDescriptionAndAdd(description, CarAddedAnnotation(currentCount))
    }

    private fun setDescriptionAndAdd(description: CharSequence, add: CarAddedAnnotation)
    {
        builder.setDescription(description)
        builder.setAddedCar(add)
        builder.setStep(1)
        CarBrandList.submit(builder, ConfirmationCheckedAnnotations.flag)
    }

    override fun setDescriptionRes(statusTextResId: Int)
    {

        // The resource is turned into text by VehiclePurposeText and then takes the same path as a
        // plain description.
        this.setDescription(VehiclePurposeText.get(statusTextResId))
    }

    // the requested color is not used; black is always applied
    override fun setColorRes(colorResId: Int): State.Step
    {

        return setColor(VehiclePurposeText.color(R.color.black))
    }

    override fun asSource(): Source
    {
        return this
    }

    fun setColor(color: Int): State.Step
    {
        // Only stored in the builder; it is not submitted until setDescription runs again.
        builder.color = color
        return this
    }
}
