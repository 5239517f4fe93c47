/*
 * Turns proof-of-address capture data into output objects. For a capture result, the module result
 * and the captured sides for the same input are combined into one flow. When a module is present,
 * sides are filtered, sorted and built into SDK side records, then passed through wrap(). A
 * separate synchronous path converts already-built side records into outputs.
 */
package proofofaddress

import kotlinx.coroutines.flow.Flow

class ProofOfAddressOutputMapper @InjectConstructor constructor(
   private val getPoaResultUseCase: GetPoaResultUseCase,
   private val findByCapturedSidePathsUseCase: FindByCapturedSidePathsUseCase,
) : OutputMapper<CaptureResult, List<ProofOfAddressCaptureSDKOutputSides>, List<ProofOfAddressOutput>>() {

   override fun create(input: List<ProofOfAddressCaptureSDKOutputSides>): List<ProofOfAddressOutput> {
      return mapSides(input)
   }

   override fun createFlow(input: CaptureResult): Flow<Resource<List<ProofOfAddressCaptureSDKOutputSides>>> {
      return flowFor(input)
   }

   override fun createEmpty(): List<ProofOfAddressOutput> {
      return emptyOutputs()
   }

   protected open fun mapSides(sides: List<ProofOfAddressCaptureSDKOutputSides>): List<ProofOfAddressOutput> {
      val outputs: MutableList<ProofOfAddressOutput> = ArrayList<ProofOfAddressOutput>()
      val iterator = sides.iterator()

      while (iterator.hasNext()) {
         val side = iterator.next()
         // Sides are converted in input order, so empty input gives an empty list.
         outputs.add(ProofOfAddressCaptureSDKOutputSidesCreator.toOutput(side))
      }

      return outputs
   }

   protected open fun emptyOutputs(): List<ProofOfAddressOutput> {
      return emptyList()
   }

   protected open fun flowFor(input: CaptureResult): Flow<Resource<List<ProofOfAddressCaptureSDKOutputSides>>> {
      // Both use cases get the same input.input(), so module and sides describe one capture.
      val poaResult = getPoaResultUseCase.execute(input.input())
      val results = findByCapturedSidePathsUseCase.candidates(input.input())
      return combineFlows(poaResult, results) { original: Resource<Module>, changed: Resource<List<CapturedSide>> ->
         val poaModule = original.data
         // A null module gives an empty list even when sides were found.
         val resources = (
               if (poaModule == null) emptyList<ProofOfAddressCaptureSDKOutputSides>()
               else {
                  // Missing side data counts as no sides.
                  val sides: List<CapturedSide> = changed.data ?: emptyList()
                  // Sides at position 0 are skipped; the rest are ordered by position.
                  val sortedSides = sides.filter { side: CapturedSide -> side.position != 0 }
                     .sortedWith(compareBy { side: CapturedSide -> side.position })
                  // Positions [2, 0, 1] become sides 1 then 2, and each is built with the same
                  // module.
                  sortedSides.map { side: CapturedSide ->
                     ProofOfAddressCaptureSDKOutputSidesCreator.fromCapturedSide(side, poaModule)
                  }
               }
         ).wrap()
         resources
      }
   }
}
