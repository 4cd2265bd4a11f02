// Stand-in for the Talsano surveys SDK's numerical-item click listener (a private SDK, not served), under
// the R8 name the tree's MicroNumericalView takes (type only).
package numerical

/** Listens to clicks on a numerical question's items. */
interface NumericalItemClickListener
