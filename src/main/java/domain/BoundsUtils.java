/*
 * Static geometry helpers for LayoutNode trees. getRoot climbs parent links and then follows the
 * AndroidRootNode nextRoot chain. boundsRelativeTo measures a node against that root. boundsInRoot
 * clips those bounds to the root's scaled size and passes the corners through root.lookup.
 * boundsOrEmpty measures against the parent, with a size-based fallback. Points travel as longs
 * packed with PackedFloats and read back with PackedPoint.unpackX/unpackY.
 */
package domain;

import kotlin.comparisons.ComparisonsKt;

public final class BoundsUtils {
   public static final long position(LayoutNode node) {
      // Both position and size pass the same PackedPoint.INSTANCE.center() value: this one reads
      // it with getValueOf, and size reads it with lookup.
      return node.getValueOf(PackedPoint.INSTANCE.center());
   }

   public static final long size(LayoutNode node) {
      return node.lookup(PackedPoint.INSTANCE.center());
   }

   public static final Bounds boundsRelativeTo(LayoutNode node) {
      return LayoutNode.measureBounds(getRoot(node), node);
   }

   /**
    * Clamps each edge to the range 0..scaled width or height of the root. For example, left -10
    * and right 50 with a width of 40 become 0 and 40.
    */
   public static final Bounds boundsInRoot(LayoutNode node) {
      LayoutNode root = getRoot(node);
      Bounds bounds = boundsRelativeTo(node);
      float width = ScaleUtils.scaleX(root.getScale());
      float height = ScaleUtils.scaleY(root.getScale());
      float left = MathUtils.clamp(bounds.left(), 0.0F, width);
      float top = MathUtils.clamp(bounds.top(), 0.0F, height);
      float right = MathUtils.clamp(bounds.right(), 0.0F, width);
      float bottom = MathUtils.clamp(bounds.bottom(), 0.0F, height);
      // If clamping collapses either axis, the result is zero bounds. For example, left 50 and
      // right 60 with a width of 40 both clamp to 40.
      if (left != right && top != bottom) {
         // map all four corners and take the box that encloses them
         long topLeft = root.lookup(PackedFloats.pack(left, top));
         long topRight = root.lookup(PackedFloats.pack(right, top));
         long bottomRight = root.lookup(PackedFloats.pack(right, bottom));
         long bottomLeft = root.lookup(PackedFloats.pack(left, bottom));
         // minOf and maxOf take the first corner plus an array of the other three, so all four
         // corners are compared on each axis.
         float minX = ComparisonsKt.minOf(PackedPoint.unpackX(topLeft),
               new float[]{PackedPoint.unpackX(topRight), PackedPoint.unpackX(bottomLeft), PackedPoint.unpackX(bottomRight)});
         float minY = ComparisonsKt.minOf(PackedPoint.unpackY(topLeft),
               new float[]{PackedPoint.unpackY(topRight), PackedPoint.unpackY(bottomLeft), PackedPoint.unpackY(bottomRight)});
         float maxX = ComparisonsKt.maxOf(PackedPoint.unpackX(topLeft),
               new float[]{PackedPoint.unpackX(topRight), PackedPoint.unpackX(bottomLeft), PackedPoint.unpackX(bottomRight)});
         float maxY = ComparisonsKt.maxOf(PackedPoint.unpackY(topLeft),
               new float[]{PackedPoint.unpackY(topRight), PackedPoint.unpackY(bottomLeft), PackedPoint.unpackY(bottomRight)});
         bounds = new Bounds(minX, minY, maxX, maxY);
      } else {
         bounds = Bounds.Companion.zero();
      }

      return bounds;
   }

   /**
    * Uses the parent-relative measurement when there is a parent and measureBounds returns
    * non-null. Otherwise it returns a box at the origin sized by the node's own scale.
    */
   public static final Bounds boundsOrEmpty(LayoutNode node) {
      LayoutNode parent = node.getParent();
      Bounds bounds;
      if (parent != null) {
         bounds = LayoutNode.measureBounds(parent, node);
         if (bounds != null) {
            return bounds;
         }
      }

      bounds = new Bounds(0.0F, 0.0F, ScaleUtils.scaleX(node.getScale()), ScaleUtils.scaleY(node.getScale()));
      return bounds;
   }

   /**
    * For the chain node → A → B, where B has no parent and B's nextRoot is C with no further
    * nextRoot, the result is C.
    */
   public static final LayoutNode getRoot(LayoutNode node) {
      LayoutNode parent = node.getParent();
      LayoutNode root = node;

      LayoutNode next;
      for(; parent != null; parent = next) {
         next = parent.getParent();
         root = parent;
      }

      AndroidRootNode rootNode;
      // The nextRoot chain is followed only when the topmost node is an AndroidRootNode; any other
      // root is returned unchanged.
      if (root instanceof AndroidRootNode) {
         rootNode = (AndroidRootNode)root;
      } else {
         rootNode = null;
      }

      if (rootNode != null) {
         AndroidRootNode nextRoot;
         for(AndroidRootNode candidate = rootNode.getNextRoot(); candidate != null; candidate = nextRoot) {
            nextRoot = candidate.getNextRoot();
            rootNode = candidate;
         }
         root = (LayoutNode)rootNode;
      }

      return root;
   }
}
