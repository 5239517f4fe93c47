/*
 * Converts supplier responses into supplier models, putting an empty string, false or a default
 * map in place of each missing field. It also filters models by a name search that ignores letter
 * case.
 */
package core

import ro.fenbeto.feature_pago.model.OpSupplierModel

object OpSupplierMapper {

    @JvmStatic
    fun mapToOpSupplierModels(output: List<OpSupplierResponse>): List<OpSupplierModel> {
        return output.map { toOpSupplierModel(it) }
    }

    @JvmStatic
    fun toOpSupplierModel(output: OpSupplierResponse): OpSupplierModel {
        // The first model field comes from OpSupplierResponse.dispatch applied to the response. If
        // that returns null, an empty string is used.
        return OpSupplierModel(
            OpSupplierResponse.dispatch(
                arrayOf<Any?>(output), -2043165875, 2043165875,
                System.identityHashCode(output)
            ) as String? ?: "",
            output.merchantAccount ?: "",
            output.merchantId ?: "",
            output.secretKey ?: "",
            output.name ?: "",
            output.logoBase64 ?: "",
            output.hideAlias ?: false,
            output.encryptionFields ?: MapDefaults.defaultMap(),
            output.description ?: ""
        )
    }

    @JvmStatic
    fun filterModels(models: List<OpSupplierModel>, searchText: String): List<OpSupplierModel> {
        // An empty search text keeps every model. Otherwise the lowercased name and lowercased
        // text are compared with TextMatching.contains, so letter case never affects the match.
        return models.filter {
            TextMatching.contains(it.name.lowercase(), searchText.lowercase()) || searchText.isEmpty()
        }
    }
}
