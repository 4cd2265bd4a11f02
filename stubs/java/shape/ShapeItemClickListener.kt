// Stand-in for the Talsano surveys SDK's shape-item click listener (a private SDK, not served), under the
// R8 name the tree's MicroShapeView takes (type only).
package shape

/** Listens to clicks on a shape question's items. */
interface ShapeItemClickListener
