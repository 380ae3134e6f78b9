// Stand-in for ffmpeg.FfmpegRunner, an FFmpeg wrapper library that is not served from any Maven
// repository. This replacement hands the same arguments to the host's `ffmpeg` program (Debian's
// ffmpeg package) in a background thread and reports the program's exit code to the callback.
// Debian's ffmpeg has no AMR-NB encoder, the default for a .3gp output, so where the arguments name
// no audio encoder and the output is .3gp, the host's AAC encoder is asked for.
package ffmpeg;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class FfmpegRunner {
    /** Called once the run ends: its id and ffmpeg's exit code (0 = success). */
    public interface ExecuteCallback {
        void apply(long executionId, int returnCode);
    }

    private static final AtomicLong nextId = new AtomicLong(1);

    private FfmpegRunner() {
    }

    /** Starts ffmpeg with the given arguments in a background thread and returns the run's id. */
    public static long execute(String[] arguments, ExecuteCallback callback) {
        long executionId = nextId.getAndIncrement();
        Thread thread = new Thread(() -> {
            List<String> command = new ArrayList<>();
            command.add("ffmpeg");
            command.addAll(Arrays.asList(arguments));
            int last = command.size() - 1;
            if (command.get(last).endsWith(".3gp") && !command.contains("-c:a") && !command.contains("-acodec")) {
                command.addAll(last, Arrays.asList("-c:a", "aac"));
            }
            int returnCode;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true)
                        .redirectInput(new File("/dev/null"))
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                returnCode = process.waitFor();
            } catch (Exception e) {
                returnCode = 1;
            }
            callback.apply(executionId, returnCode);
        }, "ffmpeg-" + executionId);
        thread.setDaemon(true);
        thread.start();
        return executionId;
    }
}
