/*
 * Declares one data-access contract in which every method returns a Flow of Outcome wrapping the
 * result type. Most names are overloaded: the no-argument form and the int pid, String or callback
 * forms yield different payload types. Callers therefore pick a result shape by argument, not only
 * by name. The single static helper is a shortcut onto store(boolean).
 */
package o;

import model.Instructions;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface EC5Util {

    /**
     * Overloads share a name but not a result type, so loadItems() yields a list while
     * loadItems(int) yields a single item.
     */
    public Flow<Outcome<List<NfcScanEntry>>> loadItems();
    public Flow<Outcome<NfcScanScreenCreator>> loadItems(int pid);
    public Flow<Outcome<NfcScanScreenCreator>> loadItems(NfcScanFailFragment failure);
    public Flow<Outcome<Void>> loadItems(Instructions instructions);
    public Flow<Outcome<List<P2pAccount>>> loadList();
    public Flow<Outcome<Unit>> loadList(int pid);
    public Flow<Outcome<NfcHostViewModelUIMessageExitOnfidoFlow>> loadStatus();
    public Flow<Outcome<Integer>> loadStatus(int pid);
    public Flow<Outcome<Boolean>> observe();
    public Flow<Outcome<ScanFailEntry>> observe(int pid);
    public Flow<Outcome<Void>> observe(PrimaryActionRes action);
    public Flow<Outcome<NfcScanScreenCreator>> observe(ViewCallback callback);
    public Flow<Outcome<InstructionSet>> fetch();
    public Flow<Outcome<ScanFailInjector>> fetch(int pid);
    public Flow<Outcome<DateOfBirth>> fetch(String key);
    public Flow<Outcome<Void>> fetch(NfcPermissionsScreen screen);
    public Flow<Outcome<List<TransferDetails>>> invoke();
    public Flow<Outcome<List<P2pAccount>>> invoke(int pid);
    public Flow<Outcome<FontName>> load();
    public Flow<Outcome<NFCAdapterArguments>> load(int pid);
    public Flow<Outcome<Void>> load(ViewCallbackOne callback);
    public Flow<Outcome<NfcScanScreen>> stream();
    public Flow<Outcome<NfcProperties>> stream(int pid);
    public Flow<Outcome<NfcKey>> streamDefault();
    public Flow<Outcome<TransferDetails>> streamDefault(int pid);
    public Flow<Outcome<ByteArrayConverter>> store();
    public Flow<Outcome<Void>> store(int pid);
    /**
     * The String overload emits Unit, and the String-plus-int overload emits a DateOfBirth, so
     * adding an argument changes what the flow carries.
     */
    public Flow<Outcome<Unit>> store(String key);
    public Flow<Outcome<DateOfBirth>> store(String text, int id);
    public Flow<Outcome<P2pSettingsCard>> store(boolean empty);

    /**
     * Returns the raw Flow from store(false), so callers lose the Outcome<P2pSettingsCard> type
     * and must cast if they need it.
     */
    public static Flow observe(EC5Util util) {
        return util.store(false);
    }
}
