package task

import android.content.Context
import androidx.lifecycle.ViewModel
import com.weldeto.laika.data.main.MainRepository
import render.ExecutorRunner

/** A per-owner view model that runs its owner's work on the shared [ExecutorRunner] (see viewModelModule). */
class TaskRunner(
    val context: Context,
    val mainRepository: MainRepository,
    private val executorRunner: ExecutorRunner
) : ViewModel()
