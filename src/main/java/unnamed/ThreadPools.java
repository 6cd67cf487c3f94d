/*
 * Lazily builds one process-wide thread pool sized from the CPU count and hands it out through
 * getExecutor. Its threads come from NamedThreadFactory, which gives each one a numbered name,
 * non-daemon status and normal priority.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

	//获取当前cpu的核数
	private static final int cpuCount = Runtime.getRuntime().availableProcessors();
	//线程池中常驻的线程数量
	private static final int corePoolSize = cpuCount+1;
	//线程池中允许的最大线程数量
	private static final int maxPoolSize = cpuCount*2+1;
	//任务队列
	private static final BlockingQueue<Runnable> workQueue =new LinkedBlockingQueue<>();
	private static ExecutorService executor;

	/**
	 * synchronized makes the null check and the creation atomic, so concurrent first callers share
	 * one executor.
	 */
	public static synchronized  ExecutorService getExecutor() {
		if (executor == null) {
			executor = createExecutor();
		}
		return executor;
	}

	private static ExecutorService createExecutor() {
		// With an unbounded LinkedBlockingQueue, ThreadPoolExecutor starts threads beyond
		// corePoolSize only when the queue refuses a task. The pool therefore stays at cpuCount +
		// 1 threads.
		return new ThreadPoolExecutor(
				corePoolSize,
				maxPoolSize,
				1, TimeUnit.SECONDS,
				workQueue,
				new NamedThreadFactory(),
				new ThreadPoolExecutor.DiscardOldestPolicy());
	}

	static class NamedThreadFactory implements ThreadFactory {

		private static final AtomicInteger poolNumber = new AtomicInteger(1);

		private static final AtomicInteger totalThreadCounter = new AtomicInteger(1);

		private final ThreadGroup group;
		private final AtomicInteger threadCounter ;
		private final String namePrefix;

		NamedThreadFactory() {
			threadCounter =new AtomicInteger(1);
			SecurityManager s = System.getSecurityManager();
			group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
			namePrefix = "pool-" + poolNumber.getAndIncrement() + "-thread-" ;
		}

		@Override
		public Thread newThread(Runnable r) {
			// A name combines this factory's pool number, its own counter and a static counter
			// shared by all factories, for example pool-1-thread-3-threadTotal-7.
			String name = namePrefix + threadCounter.getAndIncrement() + "-threadTotal-" + totalThreadCounter.getAndIncrement();
			Thread ret = new Thread(group, r, name, 0);
			if (ret.isDaemon()) {
				ret.setDaemon(false);
			}
			if (ret.getPriority() != Thread.NORM_PRIORITY) {
				ret.setPriority(Thread.NORM_PRIORITY);
			}
			return ret;
		}

	}
}
