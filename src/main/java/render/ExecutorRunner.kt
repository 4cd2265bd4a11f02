package render

import java.util.concurrent.Executor

/** The app-wide executor that tasks are submitted to, one at a time in submission order (see viewModelModule). */
class ExecutorRunner(executor: Executor) : Executor by executor
