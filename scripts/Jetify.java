// Build step (run by link-resources.sh): rewrites the support-library references in the Mosby 3 AARs' classes.jar to
// androidx, as the Android build's jetifier does. Arguments: pairs of input and output jar.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> jars = new HashSet<>();
        // Arguments are read in pairs and a trailing odd one is ignored; five arguments give two
        // jar mappings.
        for (int i = 0; i + 1 < args.length; i += 2) jars.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform2(jars, true, false);
    }
}
