/*
 * A mutable builder of eleven optional fields. Each setter stores its argument and returns this,
 * so calls chain. build hands the builder to a new result object. A package-level static getter
 * for each field lets other code in package o read the value back. A field whose setter was never
 * called stays null.
 */
package o;

public final class MotionUploadViewModelUploadResultInitial {
   /**
    * Every field is a boxed or reference type, so null can mean "not set". Only priority is
    * altered on the way in; every other setter stores its argument unchanged.
    */
   private Integer code;
   private String description;
   private Boolean enabled;
   private String hint;
   private String label;
   private MotionCaptureViewModelImpl_Factory_Impl listener;
   private String name;
   private Integer priority;
   private Boolean required;
   private String tag;
   private Boolean visible;

   /**
    * Each static accessor takes the builder as an argument and returns the raw field. No
    * defaulting is applied here, so callers must handle null for any field that was never set.
    */
   static Integer getCode(MotionUploadViewModelUploadResultInitial initial) {
      return initial.code;
   }

   static String getDescription(MotionUploadViewModelUploadResultInitial initial) {
      return initial.description;
   }

   static String getHint(MotionUploadViewModelUploadResultInitial initial) {
      return initial.hint;
   }

   static MotionCaptureViewModelImpl_Factory_Impl getListener(MotionUploadViewModelUploadResultInitial initial) {
      return initial.listener;
   }

   static String getName(MotionUploadViewModelUploadResultInitial initial) {
      return initial.name;
   }

   static Boolean getVisible(MotionUploadViewModelUploadResultInitial initial) {
      return initial.visible;
   }

   static Boolean getRequired(MotionUploadViewModelUploadResultInitial initial) {
      return initial.required;
   }

   static Boolean getEnabled(MotionUploadViewModelUploadResultInitial initial) {
      return initial.enabled;
   }

   static String getLabel(MotionUploadViewModelUploadResultInitial initial) {
      return initial.label;
   }

   static String getTag(MotionUploadViewModelUploadResultInitial initial) {
      return initial.tag;
   }

   static Integer getPriority(MotionUploadViewModelUploadResultInitial initial) {
      return initial.priority;
   }

   /**
    * Passes the builder object itself to the result's constructor, with null as the second
    * argument.
    */
   public final getUploadArtifact build() {
      return new getUploadArtifact(this, null);
   }

   public final MotionUploadViewModelUploadResultInitial setCode(Integer code) {
      this.code = code;
      return this;
   }

   public final MotionUploadViewModelUploadResultInitial setDescription(String description) {
      this.description = description;
      return this;
   }

   public final MotionUploadViewModelUploadResultInitial setEnabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
   }

   public final MotionUploadViewModelUploadResultInitial setHint(String hint) {
      this.hint = hint;
      return this;
   }

   public final MotionUploadViewModelUploadResultInitial setLabel(String label) {
      this.label = label;
      return this;
   }

   public final MotionUploadViewModelUploadResultInitial setListener(MotionCaptureViewModelImpl_Factory_Impl listener) {
      this.listener = listener;
      return this;
   }

   public final MotionUploadViewModelUploadResultInitial setName(String name) {
      this.name = name;
      return this;
   }

   // Stores the value with its sign bit cleared.
   public final MotionUploadViewModelUploadResultInitial setPriority(Integer priority) {
      // Example: -5 becomes 2147483643 and Integer.MIN_VALUE becomes 0, while non-negative values
      // pass through unchanged. A null argument throws NullPointerException when it is unboxed.
      this.priority = Integer.valueOf(priority.intValue() & 0x7fffffff);
      return this;
   }

   public final MotionUploadViewModelUploadResultInitial setRequired(Boolean required) {
      this.required = required;
      return this;
   }

   public final MotionUploadViewModelUploadResultInitial setTag(String tag) {
      this.tag = tag;
      return this;
   }

   public final MotionUploadViewModelUploadResultInitial setVisible(Boolean visible) {
      this.visible = visible;
      return this;
   }
}
