/*
 * Exposes view model methods as no-argument callbacks bound to the given instance.
 */
package app.imageselect

internal fun ViewModelActionRef(viewModel: MainViewModel): () -> Unit = viewModel::refreshImagesData

internal fun TutorialCompleteActionRef(viewModel: MainViewModel): () -> Unit = viewModel::setTapTargetTutorialComplete
