/*
 * Dependency-graph node for a widget whose position comes from a begin offset, an end offset or a
 * factor. resolve makes its start run depend on one of the parent's runs and registers the
 * widget's own runs as dependents. The run group used depends on read(), which the constructor
 * also stores as orientation. applyPosition then scales the reference run's value by the factor,
 * and addDependencies writes the result back to the widget.
 */
package o;

final class setInitializationExceptionHandler extends DependencyBase {
   setInitializationExceptionHandler(getInitializationExceptionHandlerwork_runtime_release widget) {
      super(widget);
      widget.addOnPictureInPictureModeChangedListener.update();
      widget.setContentView.update();
      this.orientation = ((getRunnableSchedulerwork_runtime_release) widget).read();
   }

   @Override
   void update() {
      this.startRun.write();
   }

   @Override
   boolean isSupported() {
      return false;
   }

   @Override
   void reset() {
      // Clearing these flags matters because applyPosition only writes a position while the start
      // run's flag is false.
      this.startRun.ActivityViewModelLazyKtviewModels2 = false;
      this.endRun.ActivityViewModelLazyKtviewModels2 = false;
   }

   /**
    * Links in both directions: the node joins the start run's read list, and the start run joins
    * the node's ActivityViewModelLazyKtviewModels1 list, which makes the node a dependent of this
    * start run.
    */
   private void addDependency(setClock node) {
      this.startRun.read.add(node);
      node.ActivityViewModelLazyKtviewModels1.add(this.startRun);
   }

   @Override
   public void applyPosition() {
      // The first entry of the start run's ActivityViewModelLazyKtviewModels1 list is always the
      // parent run added first in resolve, so that run is the reference.
      if (this.startRun.invoke && !this.startRun.ActivityViewModelLazyKtviewModels2) {
         setClock target = this.startRun.ActivityViewModelLazyKtviewModels1.get(0);
         getRunnableSchedulerwork_runtime_release guideline = (getRunnableSchedulerwork_runtime_release) this.widget;
         // Rounds to the nearest whole position
         float position = target.ActivityViewModelLazyKtviewModels4 * guideline.ActivityViewModelLazyKtviewModels1() + 0.5F;
         // Example: a reference value of 802 and a factor of 0.25 give 200.5 + 0.5 = 201.0,
         // written as 201. A reference of 800 gives 200.5, written as 200.
         this.startRun.write((int) position);
      }

   }

   @Override
   void resolve() {
      getRunnableSchedulerwork_runtime_release guideline = (getRunnableSchedulerwork_runtime_release) this.widget;
      int begin = guideline.RemoteActionCompatParcelizer();
      int end = guideline.write();
      guideline.ActivityViewModelLazyKtviewModels1();
      // When read() is 1, the addOnPictureInPictureModeChangedListener runs of the parent and the
      // widget are used; any other value uses the setContentView runs.
      if (guideline.read() == 1) {
         // -1 means the offset is unset. A set begin offset becomes the margin against the
         // parent's start run.
         if (begin != -1) {
            this.startRun.ActivityViewModelLazyKtviewModels1.add(this.widget.onPictureInPictureModeChanged.addOnPictureInPictureModeChangedListener.startRun);
            this.widget.onPictureInPictureModeChanged.addOnPictureInPictureModeChangedListener.startRun.read.add(this.startRun);
            this.startRun.ActivityViewModelLazyKt = begin;
         } else if (end != -1) {
            this.startRun.ActivityViewModelLazyKtviewModels1.add(this.widget.onPictureInPictureModeChanged.addOnPictureInPictureModeChangedListener.endRun);
            this.widget.onPictureInPictureModeChanged.addOnPictureInPictureModeChangedListener.endRun.read.add(this.startRun);
            this.startRun.ActivityViewModelLazyKt = -end;
         } else {
            this.startRun.write_5 = true;
            this.startRun.ActivityViewModelLazyKtviewModels1.add(this.widget.onPictureInPictureModeChanged.addOnPictureInPictureModeChangedListener.endRun);
            this.widget.onPictureInPictureModeChanged.addOnPictureInPictureModeChangedListener.endRun.read.add(this.startRun);
         }

         // The widget's own start and end runs become dependents of this start run, the reverse
         // direction of the parent link above.
         this.addDependency(this.widget.addOnPictureInPictureModeChangedListener.startRun);
         this.addDependency(this.widget.addOnPictureInPictureModeChangedListener.endRun);
      } else {
         if (begin != -1) {
            this.startRun.ActivityViewModelLazyKtviewModels1.add(this.widget.onPictureInPictureModeChanged.setContentView.startRun);
            this.widget.onPictureInPictureModeChanged.setContentView.startRun.read.add(this.startRun);
            this.startRun.ActivityViewModelLazyKt = begin;
         } else if (end != -1) {
            this.startRun.ActivityViewModelLazyKtviewModels1.add(this.widget.onPictureInPictureModeChanged.setContentView.endRun);
            this.widget.onPictureInPictureModeChanged.setContentView.endRun.read.add(this.startRun);
            this.startRun.ActivityViewModelLazyKt = -end;
         } else {
            this.startRun.write_5 = true;
            this.startRun.ActivityViewModelLazyKtviewModels1.add(this.widget.onPictureInPictureModeChanged.setContentView.endRun);
            this.widget.onPictureInPictureModeChanged.setContentView.endRun.read.add(this.startRun);
         }

         this.addDependency(this.widget.setContentView.startRun);
         this.addDependency(this.widget.setContentView.endRun);
      }

   }

   @Override
   public void addDependencies() {
      // Uses the same read() test as resolve, writing the start run's value through
      // ensureViewModelStore when it is 1 and addOnPictureInPictureModeChangedListener otherwise.
      if (((getRunnableSchedulerwork_runtime_release) this.widget).read() == 1) {
         this.widget.ensureViewModelStore(this.startRun.ActivityViewModelLazyKtviewModels4);
      } else {
         this.widget.addOnPictureInPictureModeChangedListener(this.startRun.ActivityViewModelLazyKtviewModels4);
      }

   }
}
