// Kept out of the build (build-excludes.txt): the library cases of LazyFactory (DataStore,
// lifecycle, sqlite-framework, ktor and kotlinx-serialization internals), which cannot compile
// against the real libraries. Lines in their first-commit order; "// ..." marks where LazyFactory
// keeps its app cases 6, 7 and 8.
import android.database.sqlite.SQLiteOpenHelper
    // ...
import androidx.lifecycle.b1_2
import androidx.lifecycle.q0_2
    // ...
import java.io.File
    // ...
     * ClassCastException is thrown. Kinds 0 and 1 both go to checkedFile, which branches on kind
     * again. Unlisted kinds fall to the last branch.
    // ...
            0 -> return checkedFile()
            1 -> return checkedFile()
            2 -> return q0_2.c(target as b1_2)
            3 -> return (target as k.d_2).n()
    // ...
                val config = target as y1.g_2
                val helper: SQLiteOpenHelper
                // The file goes under noBackupFilesDir only on API 23 or later, with a non-null
                // name and config.j set; otherwise config.h is passed unchanged.
                if (Build.VERSION.SDK_INT >= 23 && config.h != null && config.j) {
                    val file = File(config.g.noBackupFilesDir, config.h)
                    helper = y1.f_2(config.g, file.absolutePath, e3.c_2(null as Any?, 26), config.i, config.k)
    // ...
                    helper = y1.f_2(config.g, config.h, e3.c_2(null as Any?, 26), config.i, config.k)
    // ...
                // Set on every helper, whichever branch built it.
                helper.setWriteAheadLoggingEnabled(config.m)
                return helper
    // ...
            // One null slot per upstream flow: three flows give an array of length three.
            5 -> return arrayOfNulls<m2.c_2>((target as Array<Flow<*>>).size)
    // ...
                    e.b_2(),
    // ...
                s8.l0_2.a
                (target as a7.c_2).j
                s8.l0_2.c
                return y8.k_2.i.R(4)
    // ...
            10 -> return (target as c7.p_2).c
            11 -> return z7.o_2(target as Array<Any?>)
            // Kind 12 hands back target unchanged.
            12 -> return target
    // ...
                val serializer = target as b9.d_2
                val descriptor = i7.g0_2.e(
                    "kotlinx.serialization.Polymorphic",
                    d9.c_2.a,
                    arrayOf<d9.g_2>(),
                    BuilderLambda(serializer, 19)
    // ...
                return d9.b_2(descriptor, serializer.a)
    // ...
                val descriptor = target as d9.h_2
                return o8.n_2.D(descriptor, descriptor.k)
    // ...
     * Kind 0 claims the store's file so only one store uses a path at a time; every other kind
     * only checks the produced file's extension.
    // ...
    fun checkedFile(): File {
    // ...
                val file = (target as FileDataStore).produceFile()
                val absolutePath = file.absolutePath
                // Check and add happen under one lock, so two threads claiming the same path
                // cannot both pass the check.
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    // Paths are compared as absolute path strings. A second claim on a path
                    // already in activeFiles throws IllegalStateException.
                    check(absolutePath in activeFiles == false) {
                        "There are multiple DataStores active for the same file: $file. You should" +
                                " either maintain your DataStore as a singleton or confirm that there is" +
                                " no two DataStore's active on the same file (by confirming that the scope" +
                                " is cancelled)."
    // ...
                    activeFiles.add(absolutePath)
    // ...
                return file
    // ...
                val file = (target as () -> File).invoke()
                // extension is the text after the last dot: settings.preferences_pb passes, while
                // settings.pb or a name without a dot throws IllegalStateException.
                check(file.extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for" +
                            " Preferences file: preferences_pb"
    // ...
                return file
    // ...
