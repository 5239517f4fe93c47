/*
 * Turns each upstream car-list result into a result of list cars and passes it to the wrapped
 * collector. For a success, the repository filters the cars, each remaining car is converted
 * concurrently, and the converted list is sorted and wrapped again. Any other result is passed on
 * with only its type changed.
 */
package o

import common.CarRepository

import android.util.Log
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoListCar
import app.pago.rca.sdkApi.models.BasePagoCar
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CarListResultCollector(
    private val collector: FlowCollector<PagoResult<List<PagoListCar>>>,
    private val repository: CarRepository
) : FlowCollector<PagoResult<List<BasePagoCar>>> {
    override suspend fun emit(value: PagoResult<List<BasePagoCar>>) {
        val result = when (value) {
            is PagoResult.Success -> {
                val filteredCars = repository.filterCars(value.data)
                val mappingList = coroutineScope {
                    val cars = try {
                        // awaitAll returns results in the same order as the filtered cars, so the
                        // sort alone decides the final order.
                        filteredCars.map { car ->
                            async {
                                repository.toListCar(car)
                            }
                        }.awaitAll()
                    } catch (e: Exception) {
                        Log.d("car", e.toString())
                        emptyList<PagoListCar>()
                    } catch (e: Error) {
                        Log.d("car", e.toString())
                        emptyList()
                    }
                    return@coroutineScope cars
                }
                PagoResult.Success(repository.sortCars(mappingList))
            }
            else -> {
                // Non-success results are passed on unmapped; the cast changes only the static
                // type.
                value as PagoResult<List<PagoListCar>>
            }
        }
        collector.emit(result)
    }
}
