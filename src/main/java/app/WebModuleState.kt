/*
 * Keeps a web module, a statements module and three other values in cells from StateFactory, plus
 * a snapshot list of WebError entries. Each setter passes its value to its cell's read method, and
 * loadModule reads the module back through a call without an argument. Only the module and
 * statements cells start non-null.
 */
package app

import o.StateFactory
import androidx.compose.runtime.snapshots.SnapshotStateList
import o.CreatePublicKeyCredentialException

/**
 * Observable state holder for a web module and the web errors reported for it.
 */
internal class WebModuleState (module: WebModule){
    private val storedString: CreatePublicKeyCredentialException = StateFactory.create(null)
    private val moduleState: CreatePublicKeyCredentialException = StateFactory.create(module)
    private val statementsModule: CreatePublicKeyCredentialException = StateFactory.create(StatementsModule.Initial)
    private val viewModels: CreatePublicKeyCredentialException = StateFactory.create(null)
    private val pendingWrite: CreatePublicKeyCredentialException = StateFactory.create(null)
    private val errors: SnapshotStateList<WebError> = StateFactory.stateListOf()

    fun loadModule(): WebModule{
        // Both casts throw ClassCastException if the cell or its value has another type.
        return (moduleState as ReadableState).read() as WebModule
    }

    fun storeString(str: String){
        storedString.read(str)
    }

    fun saveModule(module: WebModule){
        moduleState.read(module)
    }

    fun saveStatementsModule(module: StatementsModule){
        statementsModule.read(module)
    }

    fun clearViewModels(){
        viewModels.read(null)
    }

    fun clearWrite(){
        pendingWrite.read(null)
    }

    /**
     * Returns the list itself, so errors that callers add change this state.
     */
    fun getModules(): SnapshotStateList<WebError>{
        return errors
    }
}
