/*
 * Carries a text field between its value, its layout and a platform input session: measuring,
 * drawing selection and text, reporting cursor and layout geometry, applying edits, moving the
 * cursor, and starting and ending input. Offsets cross an OffsetMapping in both directions,
 * original to transformed for layout and drawing, and back for selection. Edits flow from the
 * session through EditCommandHandler into applyEditCommands, which updates the processor, then the
 * session, then the caller's callback.
 */
package app

import o.build
import o.Builder
import o.StyledText
import kotlin.jvm.internal.Ref

class TextFieldOperations {

    companion object {
        @JvmStatic
        fun createPair(
            snapshot: TextLayoutDelegate,
            constraints: Long,
            app: Direction,
            pref: LayoutResult?
        ): ValueTriple<Int, Int, LayoutResult> {
            val result = snapshot.layout(constraints, app, pref)
            // Width and height are unpacked from the new layout's packed size and returned
            // together with that layout.
            val width = IntSizes.width(result.size())
            val height = IntSizes.height(result.size())
            return ValueTriple(
                width,
                height,
                result
            )
        }

        @JvmStatic
        fun drawSelectionAndText(
            canvas: DrawCanvas,
            value: FieldValue,
            mapping: OffsetMapping,
            result: LayoutResult,
            paint: HighlightPaint
        ) {
            // Highlighting is skipped for a collapsed selection and when the mapping sends both
            // ends to one transformed offset, so no empty path is drawn.
            if (!RangeValues.isCollapsed(value.selection())) {
                val start = mapping.toTransformed(RangeValues.min(value.selection()))
                val end = mapping.toTransformed(RangeValues.max(value.selection()))
                if (start != end) {
                    canvas.drawPath(result.pathForRange(start, end), paint)
                }
            }
            // Text is painted after the highlight so the glyphs stay on top of it.
            TextPainter.paint(canvas, result)
        }

        @JvmStatic
        fun updateFocusedRect(
            value: FieldValue,
            delegate: TextLayoutDelegate,
            result: LayoutResult,
            coordinates: Coordinates,
            session: InputSession,
            hasFocus: Boolean,
            mapping: OffsetMapping
        ) {
            if (hasFocus) {
                // The cursor sits at the larger end of the selection, in transformed offsets,
                // because the layout holds transformed text.
                var offset = mapping.toTransformed(RangeValues.max(value.selection()))
                val bounds: Bounds
                if (offset < result.input().text().length) {
                    bounds = result.cursorRect(offset)
                } else if (offset != 0) {
                    offset--
                    bounds = result.cursorRect(offset)
                } else {
                    // Empty text: use a one pixel wide box as tall as the default text
                    val defaultSize = DefaultTextSize.compute(delegate.style(), delegate.density(), delegate.fontResolver())
                    bounds = Bounds(0.0f, 0.0f, 1.0f, IntSizes.height(defaultSize).toFloat())
                }
                // The box moves from local to root coordinates before being reported, keeping its
                // size.
                val rootOffset = coordinates.localToRoot(OffsetFactory.create(bounds.left(), bounds.top()))
                session.notifyFocusedRect(
                    RectFactory.fromOffsetAndSize(
                        OffsetFactory.create(OffsetValues.x(rootOffset), OffsetValues.y(rootOffset)),
                        SizeFactory.create(bounds.width(), bounds.height())
                    )
                )
            }
        }

        @JvmStatic
        fun updateLayoutResult(
            session: InputSession,
            value: FieldValue,
            mapping: OffsetMapping,
            proxy: LayoutResultProxy
        ) {
            val inner = proxy.innerCoordinates()
            // Layout is reported only while the inner coordinates are attached and decoration
            // coordinates exist; otherwise nothing is sent.
            if (inner != null && inner.isAttached()) {
                val decoration = proxy.decorationCoordinates()
                if (decoration != null) {
                    // A transformer is passed instead of a matrix, so the root transform is
                    // computed whenever the session invokes it.
                    session.updateLayout(
                        value,
                        mapping,
                        proxy.layoutResult(),
                        MatrixTransformer(inner),
                        CoordinateBounds.visible(inner),
                        inner.boundingBoxOf(decoration, false)
                    )
                }
            }
        }

        @JvmStatic
        fun applyEditCommands(
            commands: List<EditCommand>,
            processor: EditProcessor,
            onValueChange: (FieldValue) -> Unit,
            session: InputSession?
        ) {
            // The session learns the new state before the callback runs; a null session, as with
            // edits arriving before startInputSession returns, only skips that step.
            val newValue = processor.apply(commands)
            session?.updateState(null, newValue)
            onValueChange(newValue)
        }

        @JvmStatic
        fun moveCursor(
            position: Long,
            proxy: LayoutResultProxy,
            processor: EditProcessor,
            mapping: OffsetMapping,
            onValueChange: (FieldValue) -> Unit
        ) {
            // position is a packed Long; the layout offset there is mapped back to an original
            // offset, and the selection collapses to it while the rest of the processor's value is
            // kept.
            val offset = mapping.toOriginal(LayoutResultProxy.offsetForPosition(proxy, position))
            onValueChange(processor.toValue().copy(selection = RangeFactory.collapsed(offset)))
        }

        @JvmStatic
        fun startInputSession(
            service: InputService,
            value: FieldValue,
            processor: EditProcessor,
            options: InputOptions,
            onValueChange: (FieldValue) -> Unit,
            onAction: (InputAction) -> Unit
        ): InputSession {
            // The edit callback needs the session that is being created
            val ref = Ref.ObjectRef<InputSession>()
            // EditCommandHandler reads ref.element on each call, so it sees the session once this
            // assignment finishes.
            ref.element = service.startInput(value, options, EditCommandHandler(processor, onValueChange, ref), onAction)
            return ref.element
        }

        @JvmStatic
        fun startInput(
            service: InputService,
            value: FieldValue,
            processor: EditProcessor,
            options: InputOptions,
            onValueChange: (FieldValue) -> Unit,
            onAction: (InputAction) -> Unit
        ): InputSession {
            return startInputSession(service, value, processor, options, onValueChange, onAction)
        }

        @JvmStatic
        fun endInput(
            session: InputSession,
            processor: EditProcessor,
            onValueChange: (FieldValue) -> Unit
        ) {
            // The composition is cleared through the callback before the session closes.
            onValueChange(processor.toValue().copy(composition = null))
            session.close()
        }

        fun underlineComposition(composition: Long, text: MappedText): MappedText {
            val start = text.offsetMapping().toTransformed(RangeValues.start(composition))
            val end = text.offsetMapping().toTransformed(
                RangeValues.invokeIndirect(
                    arrayOf<Any?>(composition),
                    5105064,
                    -5105063,
                    System.currentTimeMillis().toInt()
                ) as Int
            )
            // min and max keep the underline range valid whatever order the mapped ends come in.
            val min = Math.min(start, end)
            val max = Math.max(start, end)
            val builder = StyledText.Builder(text.text())
            builder.addStyle(TextStyleSpan(decoration = Decoration.underline()), min, max)
            val styled = builder.build()
            // The original mapping is reused because adding a style leaves the text and its
            // offsets unchanged.
            val mapping = text.offsetMapping()
            return MappedText(styled, mapping)
        }
    }
}
